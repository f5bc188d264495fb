/*
 * Sets up Bluetooth device discovery and prints discovery events to standard output. init must run
 * first: it gets the default adapter and builds a filter for device-found and discovery-finished
 * broadcasts, the two actions the receiver handles. Without init the adapter stays null, so
 * startDiscovering returns at once and stopSearching only prints its message.
 */
package com.dorbetix.android.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class test {


    private IntentFilter bluetoothFilter;
    private BluetoothAdapter bluetoothAdapter;

    private void init() {
        // Set bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Create a new intent filter, supporting bluetooth discovery
        bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND);
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
    }

    private final BroadcastReceiver bluetoothReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            System.out.println("Recieved message");
            final String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                System.out.println("Found some bluetooth device");
                // The found device comes from the EXTRA_DEVICE extra; the receiver prints its name
                // and hardware address.
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                System.out.println("Device: " + device.getName() + " " + device.getAddress());
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                System.out.println("Finish discovery devices");
            }
        }
    };

    private void stopSearching() {
        System.out.println("Stopping bluetooth search");
        // getDefaultAdapter gives null on a device without Bluetooth, so both methods check for
        // null before touching the adapter.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    private void startDiscovering() {
        if (bluetoothAdapter == null) {
            return;
        }

        // A discovery already in progress is cancelled so that the new one starts fresh.
        if (bluetoothAdapter.isDiscovering()) {
            System.out.println("Cancel previous search");
            bluetoothAdapter.cancelDiscovery();
        }

        // startDiscovery only reports whether discovery began; the devices themselves arrive later
        // through the ACTION_FOUND broadcasts.
        final boolean started = bluetoothAdapter.startDiscovery();

        System.out.println("Starting search for bluetooth devices: " + started);
    }
}
