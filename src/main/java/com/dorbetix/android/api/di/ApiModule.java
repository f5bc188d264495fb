/*
 * Dagger module that wires the HTTP stack. It builds one base OkHttpClient with header and logging
 * interceptors, plus a second client derived from it that adds LicenseAuthenticator. One Gson
 * converter is shared by two Retrofit services: ApiService runs on the authenticated client and
 * LicenseApiService on the base client, both against the same base URL. Gson gets custom readers
 * and writers for the entity types and skips fields without @Expose elsewhere. Every @Provides
 * method except the logging interceptor is application-scoped.
 */
package com.dorbetix.android.api.di;

import com.dorbetix.android.api.ApiFacade;
import com.dorbetix.android.api.ApiService;
import com.dorbetix.android.api.DorbeTixAPI;
import com.dorbetix.android.api.HeadersInterceptor;
import com.dorbetix.android.api.LicenseApiService;
import com.dorbetix.android.api.LicenseAuthenticator;
import com.dorbetix.android.api.deserializer.DateDeserializer;
import com.dorbetix.android.api.deserializer.PairedPaymentMethodsAndLocationsDeserializer;
import com.dorbetix.android.api.deserializer.TaskDeserializer;
import com.dorbetix.android.api.serializer.DeliveryServiceSerializer;
import com.dorbetix.android.api.serializer.DeviceSettingsSerializer;
import com.dorbetix.android.api.serializer.InventoryListSerializer;
import com.dorbetix.android.api.serializer.MechandiserDropOffSerializer;
import com.dorbetix.android.api.serializer.MerchandiserDeliverySerializer;
import com.dorbetix.android.api.serializer.MerchandiserPickUpSerializer;
import com.dorbetix.android.api.serializer.RoaSerializer;
import com.dorbetix.android.api.serializer.SaleLineItemSerializer;
import com.dorbetix.android.api.serializer.SalePodImageSerializer;
import com.dorbetix.android.api.serializer.SaleSerializer;
import com.dorbetix.android.api.serializer.SaleSignatureSerializer;
import com.dorbetix.android.api.serializer.SaleSurchargeSerializer;
import com.dorbetix.android.api.serializer.TaskSerializer;
import com.dorbetix.android.api.serializer.TaskStatusSerializer;
import com.dorbetix.android.api.serializer.VehicleTripSerializer;
import com.dorbetix.android.api.serializer.VehicleTripStopSerializer;
import com.dorbetix.android.app.di.ApplicationScope;
import com.dorbetix.android.data.entities.DeliveryService;
import com.dorbetix.android.data.entities.DeviceSettings;
import com.dorbetix.android.data.entities.InventoryItem;
import com.dorbetix.android.data.entities.MerchandiserDelivery;
import com.dorbetix.android.data.entities.MerchandiserDropOff;
import com.dorbetix.android.data.entities.MerchandiserPickUp;
import com.dorbetix.android.data.entities.PairedPaymentMethodsAndLocations;
import com.dorbetix.android.data.entities.PodImage;
import com.dorbetix.android.data.entities.Roa;
import com.dorbetix.android.data.entities.Sale;
import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSignature;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Task;
import com.dorbetix.android.data.entities.TaskStatus;
import com.dorbetix.android.data.entities.VehicleTrip;
import com.dorbetix.android.data.entities.VehicleTripStop;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dagger.Binds;
import dagger.Provides;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public abstract class ApiModule {
    /**
     * Applied only as the read timeout, so connect and write timeouts keep OkHttp's defaults.
     */
    private static final long CONNECTION_TIMEOUT_SECONDS = 120;

    /**
     * Any request for DorbeTixAPI is satisfied with the injected ApiFacade.
     */
    @Binds
    abstract DorbeTixAPI provideAPIController(ApiFacade apiFacade);

    @ApplicationScope
    @Provides
    public static ApiService provideApiService(@LicensedApi OkHttpClient httpClient,
                                        GsonConverterFactory converterFactory) {
        return retrofit(httpClient, converterFactory).create(ApiService.class);
    }

    @ApplicationScope
    @Provides
    public static LicenseApiService provideLicenseApiService(@PublicApi OkHttpClient httpClient,
                                                      GsonConverterFactory converterFactory) {
        return retrofit(httpClient, converterFactory).create(LicenseApiService.class);
    }

    /**
     * When the system property api.url is set, it overrides the built-in URL. Retrofit rejects a
     * base URL whose path does not end in a slash. The RxJava 2 adapter lets service methods
     * return RxJava types instead of Call.
     */
    private static Retrofit retrofit(OkHttpClient httpClient,
                                     GsonConverterFactory converterFactory) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", com.dorbetix.android.BuildConfig.API_URL))
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * DateDeserializer reads Dates, while writing them falls back to the pattern set here in the
     * device zone.
     */
    @ApplicationScope
    @Provides
    public static GsonConverterFactory provideGsonConverterFactory() {
        // A registration that only reads or only writes a type leaves the other direction to the
        // next matching adapter, which lets Task take a reader and a writer in two calls. The
        // List<InventoryItem> adapter matches that exact generic type only, not other lists or
        // single items.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Task.class, new TaskDeserializer())
                .registerTypeAdapter(Task.class, new TaskSerializer())
                .registerTypeAdapter(TaskStatus.class, new TaskStatusSerializer())
                .registerTypeAdapter(DeviceSettings.class, new DeviceSettingsSerializer())
                .registerTypeAdapter(PairedPaymentMethodsAndLocations.class, new PairedPaymentMethodsAndLocationsDeserializer())
                .registerTypeAdapter(Roa.class, new RoaSerializer())
                .registerTypeAdapter(Sale.class, new SaleSerializer())
                .registerTypeAdapter(SaleLineItem.class, new SaleLineItemSerializer())
                .registerTypeAdapter(SaleSurcharge.class, new SaleSurchargeSerializer())
                .registerTypeAdapter(SaleSignature.class, new SaleSignatureSerializer())
                .registerTypeAdapter(PodImage.class, new SalePodImageSerializer())
                .registerTypeAdapter(DeliveryService.class, new DeliveryServiceSerializer())
                .registerTypeAdapter(MerchandiserDropOff.class, new MechandiserDropOffSerializer())
                .registerTypeAdapter(MerchandiserPickUp.class, new MerchandiserPickUpSerializer())
                .registerTypeAdapter(VehicleTripStop.class, new VehicleTripStopSerializer())
                .registerTypeAdapter(VehicleTrip.class, new VehicleTripSerializer())
                .registerTypeAdapter(MerchandiserDelivery.class, new MerchandiserDeliverySerializer())
                .registerTypeAdapter(new TypeToken<List<InventoryItem>>() {
                }.getType(), new InventoryListSerializer())
                .create();
        // The converter wraps this one Gson, so both services share its adapters.
        return GsonConverterFactory.create(gson);
    }

    /**
     * newBuilder copies the base client's interceptors and read timeout and shares its connection
     * pool. It then adds an authenticator that OkHttp consults on 401 responses.
     */
    @LicensedApi
    @ApplicationScope
    @Provides
    public static OkHttpClient provideAuthenticatedClient(@PublicApi OkHttpClient httpClient,
                                                   LicenseAuthenticator authenticator) {
        return httpClient.newBuilder()
                .authenticator(authenticator)
                .build();
    }

    /**
     * Application interceptors run in the order added, so the logger sees each request as
     * HeadersInterceptor passes it on.
     */
    @PublicApi
    @ApplicationScope
    @Provides
    public static OkHttpClient provideHttpClient(HeadersInterceptor headersInterceptor,
                                          HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(headersInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .readTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Writes one message at debug level under a fixed tag.
     */
    private static void logCurlMessage(String message) {
        LogWrapper.logDebug("Ok2Curl", message);
    }

    /**
     * At Level.NONE the interceptor passes traffic through without logging. Because it is
     * unscoped, each injection gets a new instance.
     */
    @Provides
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }
}
