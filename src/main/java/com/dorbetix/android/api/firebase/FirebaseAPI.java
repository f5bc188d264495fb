package com.dorbetix.android.api.firebase;

import com.dorbetix.android.data.entities.FirebaseMessage;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends push messages through FCM. The base URL can be changed with the "fcm.url" system property.
 */
public class FirebaseAPI {
    public interface Calls {
        @POST("fcm/send")
        Call<FirebaseMessage> sendMessage(@Body FirebaseMessage message);
    }

    public static Calls service() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fcm.url", "https://fcm.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Calls.class);
    }
}
