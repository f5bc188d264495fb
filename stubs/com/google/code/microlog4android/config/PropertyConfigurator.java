// Stand-in for microlog4android: not served here; only the members this app calls.
// Configuration entry point; no logger output is configured, since the app logs nothing through it.
package com.google.code.microlog4android.config;

import android.content.Context;

public class PropertyConfigurator {

    private PropertyConfigurator() {
    }

    public static PropertyConfigurator getConfigurator(Context context) {
        return new PropertyConfigurator();
    }

    public void configure() {
    }
}
