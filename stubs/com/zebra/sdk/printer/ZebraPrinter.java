// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// A printer on a connection.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.device.ZebraIllegalArgumentException;
import com.zebra.sdk.graphics.ZebraImageI;

public interface ZebraPrinter {

    void storeImage(String deviceDriveAndFileName, ZebraImageI image, int width, int height)
            throws ConnectionException, ZebraIllegalArgumentException;
}
