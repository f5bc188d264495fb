/*
 * Lists merchandiser service records as three-column rows built from the shared three-text layout,
 * showing the service date, the product rotation direction and the percent full. The date is
 * formatted with a pattern taken from the company culture setting on every bind.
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
import com.dorbetix.android.data.entities.MerchandiserService;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.utils.ParseDate;

public class IceChestHistoryAdapter extends BaseRecyclerAdapter<MerchandiserService, IceChestHistoryAdapter.IceChestHolder> {

    private final CompanySettingsManager companySettingsManager;

    public IceChestHistoryAdapter(BaseActivity baseActivity, CompanySettingsManager companySettingsManager) {
        super(baseActivity);
        this.companySettingsManager = companySettingsManager;
    }

    @Override
    public IceChestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.i_three_text, parent, false);
        return new IceChestHolder(v);
    }

    @Override
    protected void setupHolder(MerchandiserService item, IceChestHolder holder) {
        // The pattern is looked up again for each row, so a change to the culture setting shows on
        // the next rebind.
        String culturePattern = ParseDate.getCulturePattern(ParseDate.DatePattern.DATE,
                companySettingsManager.getCulture());
        String date = ParseDate.dateToStringDate(item.realmGet$serviceDate(), culturePattern);
        holder.firstText.setText(date);
        holder.secondText.setText(item.realmGet$productRotationDirection());
        // The %d conversion formats with the default locale and needs an integral value, so any
        // other type throws at bind time.
        holder.thirdText.setText(String.format("%d", item.realmGet$percentFull()));
    }

    class IceChestHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView firstText;
        @BindView(R.id.tv_two)
        TextView secondText;
        @BindView(R.id.tv_three)
        TextView thirdText;

        IceChestHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
