// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// An image for the printer; the stand-in keeps the Bitmap it was made from.
package com.zebra.sdk.graphics;

import android.graphics.Bitmap;

public interface ZebraImageI {

    Bitmap getBitmap();
}
