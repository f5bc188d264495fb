/*
 * Lists discovered printer devices by name and address, building on the shared recycler adapter
 * base. setupHolder fills a row from one DeviceNode. update copies a fresh name onto a node that
 * is already listed and redraws only that row.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.ui.main.init.printer.model.DeviceNode;

public class PrinterAdapter extends BaseRecyclerAdapter<DeviceNode, PrinterAdapter.ViewHolder> {

    public PrinterAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.i_printer, parent, false));
    }

    @Override
    protected void setupHolder(DeviceNode item, ViewHolder holder) {
        holder.printerName.setText(item.deviceName);
        holder.printerAddress.setText(item.deviceAddress);
    }

    public void update(DeviceNode item) {
        // indexOf compares with DeviceNode.equals, so a separate instance that counts as equal
        // finds the stored node. If no match is found (-1), nothing changes.
        int position = objects.indexOf(item);
        if (position != -1) {
            // Only the name is copied onto the stored node. Its address and any other fields keep
            // their earlier values.
            objects.get(position).deviceName = item.deviceName;
            notifyItemChanged(position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_printer_name)
        TextView printerName;

        @BindView(R.id.tv_printer_address)
        TextView printerAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
