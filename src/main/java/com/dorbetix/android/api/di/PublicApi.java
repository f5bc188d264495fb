/*
 * Qualifier for the base OkHttpClient, used by LicenseApiService and extended into the licensed
 * client.
 */
package com.dorbetix.android.api.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PublicApi {
}
