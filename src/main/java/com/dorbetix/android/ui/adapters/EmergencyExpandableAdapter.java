/*
 * Feeds a two-level expandable list in which each license group becomes a header row and each of
 * its devices becomes a child row, both inflated from the customer layouts. A child row shows the
 * device name and id, colored by emergency mode. A header row counts its emergency devices to pick
 * a blue, orange or green title, and hides the expand arrow when the group is empty. A click on a
 * child row goes to the listener set through setOnItemClick, if there is one.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Device;
import com.dorbetix.android.data.entities.LicenseExpandable;
import com.dorbetix.android.ui.base.OnItemClick;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class EmergencyExpandableAdapter extends ExpandableRecyclerViewAdapter<EmergencyExpandableAdapter.LicenseHolder,
        EmergencyExpandableAdapter.DeviceHolder> {
    private List<LicenseExpandable> licenses;
    private Context context;
    /**
     * Stays null until setOnItemClick is called, and child clicks are dropped while it is null.
     */
    private OnItemClick<Device> listener;

    public EmergencyExpandableAdapter(List<LicenseExpandable> licenses, Context context) {
        super(licenses);
        this.licenses = licenses;
        this.context = context;
    }

    @Override
    public LicenseHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.i_customer_parent, parent, false);
        return new LicenseHolder(view);
    }

    @Override
    public DeviceHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.i_customer_child, parent, false);
        return new DeviceHolder(view);
    }


    @Override
    public void onBindChildViewHolder(DeviceHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The group items are cast to Device, so every group passed in must hold only Device
        // children.
        Device device = (Device) group.getItems().get(childIndex);
        holder.text.setText(String.format(context.getString(R.string.name_with_code),
                device.deviceName, String.valueOf(device.deviceId)));
        if (device.isEmergencyMode()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.blue));
        }

        // The listener field is read when the click happens, not at bind time, so a listener set
        // after the rows are bound still receives their clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(device, holder);
        });
    }

    @Override
    public void onBindGroupViewHolder(LicenseHolder holder, int flatPosition, ExpandableGroup group) {
        List<Device> devices = group.getItems();
        int emergency = 0;

        for (Device d : devices) {
            if (d.isEmergencyMode()) {
                emergency++;
            }
        }

        // INVISIBLE hides the arrow for a group with no devices but keeps its layout space.
        holder.arrow.setVisibility(devices.size() == 0 ? View.INVISIBLE : View.VISIBLE);

        // blue: no device in emergency mode, green: all of them, orange: some of them
        if (emergency == 0) {
            // An empty group has emergency equal to both 0 and its size, and because this first
            // check runs first the group shows blue rather than green.
            holder.text.setTextColor(context.getResources().getColor(R.color.blue));
        } else if (emergency == devices.size()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            // Example: 3 devices with 1 in emergency mode match neither 1 == 0 nor 1 == 3, so the
            // title turns orange.
            holder.text.setTextColor(context.getResources().getColor(R.color.orange));
        }
        holder.text.setText(group.getTitle());
    }

    class DeviceHolder extends ChildViewHolder {
        @BindView(R.id.tv_text)
        TextView text;

        public DeviceHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    class LicenseHolder extends GroupViewHolder {
        @BindView(R.id.tv_text)
        TextView text;
        @BindView(R.id.iv_indicator)
        ImageView arrow;

        public LicenseHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns child clicks off.
     */
    public void setOnItemClick(OnItemClick<Device> listener) {
        this.listener = listener;
    }
}
