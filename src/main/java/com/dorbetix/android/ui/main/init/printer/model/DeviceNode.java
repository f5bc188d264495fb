/*
 * Holds a device's name and address, with equality and hashing based only on the address, so two
 * nodes with different names but the same address count as one entry in sets and maps.
 */
package com.dorbetix.android.ui.main.init.printer.model;

public class DeviceNode {

    public String deviceName;

    public String deviceAddress;

    public DeviceNode(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceNode that = (DeviceNode) o;

        // Two nodes whose addresses are both null are equal, and hashCode gives 0 for them.
        return deviceAddress != null ? deviceAddress.equals(that.deviceAddress) : that.deviceAddress == null;
    }

    @Override
    public int hashCode() {
        return deviceAddress != null ? deviceAddress.hashCode() : 0;
    }
}
