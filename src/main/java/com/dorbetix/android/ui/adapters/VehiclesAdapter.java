/*
 * Lists vehicles by their number, leaving rows and data handling to the simple text Realm adapter
 * base and overriding only how one vehicle is displayed.
 */
package com.dorbetix.android.ui.adapters;

import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

import io.realm.OrderedRealmCollection;

public class VehiclesAdapter extends SimpleTextRealmAdapter<Vehicle> {

    public VehiclesAdapter(OrderedRealmCollection<Vehicle> vehicles) {
        super(vehicles);
    }

    @Override
    public void showData(SimpleTextHolder holder, Vehicle vehicle) {
        // Only the vehicle number is shown in the holder's single text view.
        holder.textView.setText(vehicle.getVehicleNumber());
    }
}
