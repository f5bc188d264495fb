// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// Gives the printer on a Bluetooth connection; it keeps each stored image with that connection's record.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;

public class ZebraPrinterFactory {

    public static ZebraPrinter getInstance(Connection connection) {
        return (name, image, width, height) -> ((BluetoothConnection) connection).images().add(image.getBitmap());
    }
}
