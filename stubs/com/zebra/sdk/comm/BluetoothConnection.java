// Stand-in for the Zebra Link-OS SDK: not served here; only the members this app calls.
// Connects to nothing: keeps per printer address every byte written and every image stored, for a run to read.
package com.zebra.sdk.comm;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothConnection implements Connection {

    private static final Map<String, ByteArrayOutputStream> WRITTEN = new HashMap<>();
    private static final Map<String, List<Bitmap>> IMAGES = new HashMap<>();

    private final String address;
    private boolean connected;

    public BluetoothConnection(String address) {
        this.address = address;
    }

    /**
     * Everything written to the printer at this address, as text.
     */
    public static synchronized String written(String address) {
        return WRITTEN.computeIfAbsent(address, a -> new ByteArrayOutputStream()).toString();
    }

    /**
     * The images stored on the printer at this address, in order.
     */
    public static synchronized List<Bitmap> images(String address) {
        return IMAGES.computeIfAbsent(address, a -> new ArrayList<>());
    }

    /**
     * Where the stand-in printer on this connection keeps the images it is given.
     */
    public List<Bitmap> images() {
        return images(address);
    }

    @Override
    public void open() {
        connected = true;
    }

    @Override
    public void close() {
        connected = false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void write(byte[] data) {
        synchronized (BluetoothConnection.class) {
            WRITTEN.computeIfAbsent(address, a -> new ByteArrayOutputStream()).write(data, 0, data.length);
        }
    }
}
