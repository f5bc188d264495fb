/*
 * Builds a message for Gson to serialize as an object with a "to" target string and a "data" map
 * of string keys to string values.
 */
package com.dorbetix.android.data.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FirebaseMessage {

    @SerializedName("to")
    @Expose
    private String to;

    @SerializedName("data")
    @Expose
    private Map<String, String> data;

    public FirebaseMessage(String to, Map<String, String> data) {
        this.to = to;
        this.data = data;
    }

}
