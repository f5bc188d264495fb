/*
 * Gson model that maps the "Message" field of a JSON error body to message.
 */
package com.dorbetix.android.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorMessage {
    @SerializedName("Message")
    @Expose
    public String message;
}
