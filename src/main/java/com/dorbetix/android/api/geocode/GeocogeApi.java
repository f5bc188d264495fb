/*
 * Builds a Retrofit client for a geocoding endpoint that looks up an address and parses the JSON
 * reply into GeocodingResults with Gson. Callers get the shared Calls proxy from service() and
 * then call getLocation with the address and a key. The cached proxy is the only shared state.
 */
package com.dorbetix.android.api.geocode;

import android.util.Log;

import com.dorbetix.android.api.geocode.models.GeocodingResults;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class GeocogeApi {
    public static String GEOCODE_API_KEY = "YOUR_GEOCODE_API_KEY";

    private static Calls service;

    public interface Calls {
        @GET("maps/api/geocode/json")
        Call<GeocodingResults> getLocation(@Query("address") String address, @Query("key") String key);
    }

    public static Calls service() {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", "https://maps.googleapis.com"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getClient())
                    .build();

            service = retrofit.create(Calls.class);
        }

        return service;
    }

    private static OkHttpClient getClient() {

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        return client;
    }
    private static void logMessage(String message) {
        Log.i("GOOGLE LOGGER", message);
    }
}
