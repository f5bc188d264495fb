/*
 * Plain holder for a status, a message and a time, using package-private fields and no Gson
 * annotations.
 */
package com.dorbetix.android.api.response;

import java.util.Date;

public class ServerResponse {
    String status;
    String message;
    Date time;
}
