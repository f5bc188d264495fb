/*
 * Lists Realm-backed Merchandiser rows for maintenance, inflating i_maintenance and filling each
 * row with the asset number, brand and model, a percent-full value, a location, and a
 * state-dependent color and icon. onBindViewHolder first swaps in the copy cached by the injected
 * DeliveryTransaction when one matches the GUID. It then passes that object to updateColors,
 * updateImage and the click listener. The transaction is present only after inject is called with
 * a DeliverySubComponent; before that, every row shows the Realm item as it is.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Merchandiser;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.main.customer.delivery_flow.di.component.DeliverySubComponent;
import com.dorbetix.android.ui.main.customer.delivery_flow.model.DeliveryTransaction;

import io.realm.RealmRecyclerViewAdapter;

import javax.inject.Inject;

public class MaintenanceIceChestAdapter extends RealmRecyclerViewAdapter<Merchandiser, MaintenanceIceChestAdapter.MaintenanceHolder>
{

    /**
     * Click callback set through setOnItemClickListener; rows ignore taps while it is null.
     */
    private OnItemClick<Merchandiser> listener;
    private Context context;
    /**
     * Not private, so MaintenanceIceChestAdapter_MembersInjector can assign it from the same
     * package; it stays null until inject runs.
     */
    @Inject
    DeliveryTransaction transaction;

    public MaintenanceIceChestAdapter ( Context context )
    {
        // Starts with no collection; the true flag asks RealmRecyclerViewAdapter to refresh rows
        // automatically when a collection supplied later changes.
        super(null, true);
        this.context = context;
    }

    @Override
    public MaintenanceHolder onCreateViewHolder (
        ViewGroup parent, int viewType )
    {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.i_maintenance, parent, false);
        return new MaintenanceHolder(view);
    }

    @Override
    public void onBindViewHolder (
        final MaintenanceHolder holder, int position )
    {
        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        Merchandiser merchandiser = getItem(holder.getAdapterPosition());

        // Prefer the copy cached in the current delivery transaction, if any
        Merchandiser cachedMerchandiser = null;
        if ( transaction != null )
        {
            // The lookup key is the Realm item's GUID; a null result keeps the Realm item, so rows
            // without a cached copy show the stored data.
            cachedMerchandiser = transaction.getCachedMerchandiserByGuid (
                merchandiser.realmGet$merchandiserGuid() );
        } else
        {
            cachedMerchandiser = null;
        }
        if ( cachedMerchandiser != null )
            merchandiser = cachedMerchandiser;

        holder.icechestNo.setText(merchandiser.realmGet$assetNumber());
        holder.icechestBrandAndModel
            .setText(
                String.format("%s %s", merchandiser.realmGet$brand(),
                              merchandiser.realmGet$model()));
        // Shows the not_entered text when the item counts as dropped off and not maintained, or
        // has no service record. The null check comes before percentFull is read. Example: a
        // service with percentFull 75 shows "75".
        if ( merchandiser.isAlreadyDroppedOffAndNotMaintained() || merchandiser.realmGet$service() == null )
            holder.percValue.setText (
                context.getString ( R.string.not_entered ) );
        else
            holder.percValue.setText (
                String.valueOf ( merchandiser.realmGet$service()
                        .realmGet$percentFull() ) );
        updateColors(holder, merchandiser);
        updateImage( holder, merchandiser);
        // The checks run in order, so each getter is reached only when the one before returned
        // non-null; a null location, a null display text or an empty string all show not_entered.
        if ( merchandiser.realmGet$location() == null
            || merchandiser.realmGet$location()
                .realmGet$displayLocation() == null
            || merchandiser.realmGet$location()
                .realmGet$displayLocation()
                .isEmpty() )
            holder.locationInfo.setText(
                context.getString(R.string.not_entered)
            );
        else
            holder.locationInfo.setText(
                merchandiser.realmGet$location()
                    .realmGet$displayLocation()
            );

        // Copied into an effectively final local so the lambda can capture whichever object the
        // row was drawn from, cached or Realm.
        Merchandiser finalMerchandiser = merchandiser;
        holder.itemView.setOnClickListener(v ->
                                           {
                                               if (listener != null)
                                                   listener.onClick(finalMerchandiser,
                                                                    holder);
                                           });
    }

    public void setOnItemClickListener ( OnItemClick<Merchandiser> listener )
    {
        this.listener = listener;
    }

    /**
     * Must run before rows are bound for cached copies to be used; it fills transaction through
     * the sub-component.
     */
    public void inject ( DeliverySubComponent deliverySubComponent )
    {
        deliverySubComponent.inject(this);
    }

    /**
     * Picks one color for the number, brand and location texts, with this precedence: dropped off
     * and not maintained, then unsynced, then cr_dark_blue. Every branch sets all three views
     * because recycled rows keep the last color they were given. percHeader and percValue keep
     * their layout colors.
     */
    private void updateColors (
        MaintenanceHolder holder, Merchandiser merchandiser )
    {
        if ( merchandiser.isAlreadyDroppedOffAndNotMaintained() )
        {
            holder.icechestNo.setTextColor(
                ContextCompat.getColor(context, R.color.cr_merchandiser_new)
            );
            holder.icechestBrandAndModel.setTextColor(
                ContextCompat.getColor(context, R.color.cr_merchandiser_new)
            );
            holder.locationInfo.setTextColor(
                ContextCompat.getColor(context, R.color.cr_merchandiser_new)
            );
        }
        else if ( ! merchandiser.realmGet$isSynced() )
        {
            holder.icechestNo.setTextColor(
                ContextCompat.getColor(context, R.color.cr_merchandiser_updated)
            );
            holder.icechestBrandAndModel.setTextColor(
                ContextCompat.getColor(context, R.color.cr_merchandiser_updated)
            );
            holder.locationInfo.setTextColor(
                ContextCompat.getColor(context, R.color.cr_merchandiser_updated)
            );
        }
        else
        {
            holder.icechestNo.setTextColor(
                ContextCompat.getColor(context, R.color.cr_dark_blue)
            );
            holder.icechestBrandAndModel.setTextColor(
                ContextCompat.getColor(context, R.color.cr_dark_blue)
            );
            holder.locationInfo.setTextColor(
                ContextCompat.getColor(context, R.color.cr_dark_blue)
            );
        }
    }

    /**
     * Uses the same dropped-off test as updateColors, so the drop-off icon and the
     * cr_merchandiser_new color always appear together.
     */
    private void updateImage( MaintenanceHolder holder, Merchandiser merchandiser )
    {
        if ( merchandiser.isAlreadyDroppedOffAndNotMaintained() )
            holder.iceChestImage.setImageResource ( R.drawable.ic_ice_chest_drop_off );
        else  holder.iceChestImage.setImageResource(R.drawable.ic_ice_chest);
    }

    /**
     * Holder whose six view fields are filled by ButterKnife.bind from the matching ids and
     * cleared again by MaintenanceIceChestAdapter$MaintenanceHolder_ViewBinding.
     */
    class MaintenanceHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_logo)
        ImageView iceChestImage;

        @BindView(R.id.tv_icechest_number)
        TextView icechestNo;

        @BindView(R.id.tv_icechest_brand_and_model)
        TextView icechestBrandAndModel;

        @BindView(R.id.tv_in_out)
        TextView locationInfo;

        @BindView(R.id.tv_header_percentage)
        TextView percHeader;

        @BindView(R.id.tv_percentage_value)
        TextView percValue;

        public MaintenanceHolder (View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
