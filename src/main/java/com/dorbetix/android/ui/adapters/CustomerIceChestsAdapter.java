/*
 * Lists the ice chests of a customer, one row per Merchandiser, showing three text columns, and
 * reports a tapped row to a listener the screen sets. A single item-click handler is registered on
 * the base adapter at construction and forwards to whatever listener is current.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;

public class CustomerIceChestsAdapter extends BaseRecyclerAdapter<Merchandiser, CustomerIceChestsAdapter.IceChestHolder> {

    private CustomerIceChestsAdapterListener listener;

    public CustomerIceChestsAdapter(BaseActivity context) {
        super(context);
        // The handler is installed once here and reads the listener field on every click, so
        // setListener may be called before or after construction.
        setupOnClickListener();
    }

    @NonNull
    @Override
    public IceChestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the layout must
        // contain tv_one, tv_two and tv_three for the holder's binding.
        View v = inflater.inflate(R.layout.i_three_text, parent, false);
        return new IceChestHolder(v);
    }

    @Override
    protected void setupHolder(Merchandiser data, IceChestHolder holder) {
        // The column order is asset number, model, then geolocation description, matching tv_one
        // to tv_three.
        holder.firstText.setText(data.realmGet$assetNumber());
        holder.secondText.setText(data.realmGet$model());
        holder.thirdText.setText(data.getGeolocationDescription());
    }

    private void setupOnClickListener() {
        setOnItemClickListener((data, holder) -> {
            // Clicks that arrive before any listener is set are dropped.
            if (listener != null) {
                listener.onClicked(data);
            }
        });
    }

    public void setListener(CustomerIceChestsAdapterListener listener) {
        this.listener = listener;
    }

    public interface CustomerIceChestsAdapterListener {
        void onClicked(Merchandiser merchandiser);
    }

    class IceChestHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_one)
        TextView firstText;
        @BindView(R.id.tv_two)
        TextView secondText;
        @BindView(R.id.tv_three)
        TextView thirdText;

        IceChestHolder(View v) {
            super(v);
            // Fills the three @BindView fields; a row without one of the ids fails here when the
            // row is created.
            ButterKnife.bind(this, v);
        }
    }
}
