/*
 * Retrofit interface whose single call POSTs a LicenseCheck body to the license check path and
 * reads back a LicenseResponse.
 */
package com.dorbetix.android.api;

import com.dorbetix.android.api.response.LicenseResponse;
import com.dorbetix.android.data.entities.LicenseCheck;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LicenseApiService {

    @POST("/Licenses/check_license")
    Call<LicenseResponse> checkLicense(@Body LicenseCheck licenseCheck);
}
