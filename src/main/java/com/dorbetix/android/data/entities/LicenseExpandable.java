/*
 * Wraps a titled list of Device items as an ExpandableGroup for the expandable RecyclerView
 * library, and keeps its own reference to the same list it passes to the parent.
 */
package com.dorbetix.android.data.entities;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class LicenseExpandable extends ExpandableGroup<Device> {

    private List<Device> devices;

    public LicenseExpandable(String title, List<Device> devices) {
        super(title, devices);
        this.devices = devices;
    }

    public List<Device> getDevices() {
        return devices;
    }
}
