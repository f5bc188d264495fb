// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// Wraps a Bitmap as a printer image.
package com.zebra.sdk.graphics;

import android.graphics.Bitmap;

public class ZebraImageFactory {

    public static ZebraImageI getImage(Bitmap bitmap) {
        return () -> bitmap;
    }
}
