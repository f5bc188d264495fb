/*
 * Shows load items as three-column rows holding the number of the vehicle the load belongs to, the
 * quantity and the load date. On every bind the vehicle is resolved from its GUID through the
 * vehicle repository, and the date uses the company culture pattern.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.ui.loader.model.LoadItem;
import com.dorbetix.android.utils.ParseDate;

public class LoadAdapter extends BaseRecyclerAdapter<LoadItem, LoadAdapter.LoadHolder> {
    /**
     * Used only for the per-row vehicle lookup in setupHolder.
     */
    private VehicleRepository vehicleRepository;
    private CompanySettingsManager companySettingsManager;

    public LoadAdapter(BaseActivity baseActivity, VehicleRepository vehicleRepository, CompanySettingsManager companySettingsManager) {
        super(baseActivity);
        this.vehicleRepository = vehicleRepository;
        this.companySettingsManager = companySettingsManager;
    }

    @Override
    public LoadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.i_three_text, parent, false);
        return new LoadHolder(v);
    }

    @Override
    protected void setupHolder(LoadItem item, LoadHolder holder) {
        // A repository query runs for each bound row, so scrolling repeats the lookup for rows
        // that come back into view.
        holder.firstText.setText(vehicleRepository.loadVehicleByGuid(item.getVehicleGuid()).realmGet$vehicleNumber());
        // String.valueOf turns the quantity into text, so setText gets a string and not a number
        // it could treat as a resource id.
        holder.secondText.setText(String.valueOf(item.getQuantity()));
        // With a null load date the date column is cleared, so no text from a previous row stays
        // shown.
        if (item.getLoadDate() != null) {
            // The pattern is read from the culture setting on each bind that has a date.
            String culturePattern = ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, companySettingsManager.getCulture());
            String date = ParseDate.dateToStringDate(item.getLoadDate(), culturePattern);
            holder.thirdText.setText(date);
        } else {
            holder.thirdText.setText("");
        }

    }

    class LoadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView firstText;
        @BindView(R.id.tv_two)
        TextView secondText;
        @BindView(R.id.tv_three)
        TextView thirdText;

        public LoadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
