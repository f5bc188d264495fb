/*
 * Runs as an OkHttp interceptor on each outgoing request: when SessionManager reports emergency
 * mode it answers on the device with a built status-600 response and never reaches the network;
 * otherwise it stamps the request with authorization, license, timestamp, user and device headers
 * before passing it on. The user guid comes from a user_guid header already on the request when
 * one is present, else from the value last given to setUserGuid.
 */
package com.dorbetix.android.api;

import com.dorbetix.android.app.di.ApplicationScope;
import com.dorbetix.android.app.prefs.LicenseManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.utils.Objects;
import com.dorbetix.android.utils.ParseDate;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@ApplicationScope
public class HeadersInterceptor implements Interceptor {

    /**
     * Standard HTTP status codes stop at 599, so 600 lets callers tell this response built on the
     * device apart from any server reply.
     */
    public static final int EMERGENCY_MODE_CODE = 600;
    
    /**
     * Used for every request this instance handles; setUserGuid replaces it and maps null back to
     * this same default.
     */
    private String userGuid = "00000000-0000-0000-0000-000000000000";
    private final LicenseManager licenseManager;
    private final SessionManager sessionManager;

    @Inject
    public HeadersInterceptor(SessionManager sessionManager, LicenseManager licenseManager) {
        this.licenseManager = licenseManager;
        this.sessionManager = sessionManager;
    }

    private static String userGuidFromChainOrDefault(Chain chain, String userGuid) {
        Objects.requireNonNull(userGuid);
        // A request that already carries user_guid keeps it; for example a header value "abc" wins
        // over the stored guid.
        String value = chain.request().headers().get("user_guid");
        return (value == null) ? userGuid : value;
    }

    private static String currentTimeAsRequestDate() {
        // Uses device local time at seconds precision, with no zone offset in the text.
        return ParseDate.dateToStringDate(new Date(),
                "yyyy-MM-dd'T'HH:mm:ss");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (sessionManager.isEmergencyMode()){
            // Built without calling chain.proceed, so no request leaves the device; the empty HTML
            // body keeps body() non-null for callers.
            return new Response.Builder()
                    .code(EMERGENCY_MODE_CODE)
                    .protocol(Protocol.HTTP_2)
                    .message("Emergency mode is ON")
                    .request(chain.request())
                    .body(ResponseBody.create(MediaType.parse("text/html; charset=utf-8"), ""))
                    .build();
        }
        else {
            Request request = chain.request();
            // header() replaces rather than appends, so any earlier value for these names is
            // overwritten, and user_guid is simply re-set when it was already present.
            Request newRequest = request.newBuilder()
                    .header("Authorization", licenseManager.getAuthorization())
                    .header("request_token", licenseManager.getLicenseGuid())
                    .header("request_date", currentTimeAsRequestDate())
                    .header("user_guid", userGuidFromChainOrDefault(chain, userGuid))
                    .header("device_guid", String.valueOf(licenseManager.getDeviceGuid()))
                    .build();
            return chain.proceed(newRequest);
        }
    }

    public void setUserGuid(String userGuid){
        this.userGuid = (userGuid != null) ? userGuid
                : "00000000-0000-0000-0000-000000000000";
    }

}
