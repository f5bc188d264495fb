/*
 * Shows a flat list of route locations with the same row layout and order info as the expandable
 * customer list's child rows. Each bind sets name, boldness for new locations, the timed order,
 * the order icons and a colour that depends on whether the location was visited. The presenter
 * answers every per-location question, and one listener receives row taps.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.main.driver.customers.CustomersContract;
import com.dorbetix.android.utils.logging.LogWrapper;

import io.realm.ChildViewHolder;
import io.realm.RealmRecyclerViewAdapter;

public class CustomersSimpleAdapter extends RealmRecyclerViewAdapter<Location, CustomersSimpleAdapter.LocationHolder> {

    private final CustomersContract.Presenter presenter;
    private final Context context;
    private OnItemClick<Location> listener;

    public CustomersSimpleAdapter(Context context, CustomersContract.Presenter presenter) {
        // Starts with no collection and with Realm auto-update off, so rows appear only after data
        // is supplied through the inherited updateData, and later Realm changes do not refresh the
        // list on their own.
        super(null, false);
        this.context = context;
        this.presenter = presenter;
    }

    @Override public void onBindViewHolder(LocationHolder holder, int position) {
        // The item comes from the holder's current adapter position rather than from the position
        // argument.
        Location location = getItem(holder.getAdapterPosition());
        // Set on every bind so a recycled holder reports its current location.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(location, holder);
            }
        });

        holder.textView.setText(location.realmGet$name());

        // Both typefaces are set because holders are reused between rows.
        if (location.realmGet$isNewInRoute()) {
            holder.textView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.textView.setTypeface(null, Typeface.NORMAL);
        }

        // Order info is bound before the visited check, which then decides the text colour.
        bindChildTimedOrder(holder, location);
        bindRequiredOrder(holder.orderIconsViewHolder, location);

        if (location.isVisited()) {
            bindVisitedLocation(holder, location);
        } else {
            // Logs each unvisited location every time its row is bound.
            LogWrapper.logDebug("location " + location.realmGet$name() + " not visited");
            // Unvisited rows reset the colour so a reused holder does not keep the visited colour.
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.cr_light_blue));
        }
    }

    private void bindVisitedLocation(LocationHolder holder, Location location) {
        if (shouldCrossout(location)) {
            holder.textView.setBackground(
                    ContextCompat.getDrawable(context, R.drawable.text_strike_through));
            holder.timedOrderViewHolder.hideTimedOrderInformation();
        } else {
            holder.textView.setTextColor(
                    ContextCompat.getColor(context, R.color.cr_customer_visited));
        }
    }

    private boolean shouldCrossout(Location location) {
        return false;
    }

    public void setOnItemClickListener(OnItemClick<Location> listener) {
        this.listener = listener;
    }

    private void bindChildTimedOrder(LocationHolder holder, Location location) {
        // Asks the presenter for the timed order by location guid on each bind.
        Order order = presenter.getTimedOrderForLocationGuid(location.realmGet$locationGuid());
        holder.timedOrderViewHolder.bind(order);
    }

    @Override
    public LocationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the child row layout of the expandable adapter, so both holders rely on the same
        // view ids.
        return new LocationHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.i_customer_child, parent, false));
    }

    private void bindRequiredOrder(OrderIconsViewHolder orderIconsViewHolder, Location location) {
        // Flag order: order required today, merchandiser delivery, overdue merchandiser pickup.
        orderIconsViewHolder.setupOrderIcons(
                presenter.hasOrderRequiredToday(location),
                presenter.hasMerchandiserDelivery(location),
                presenter.hasOverdueMerchandiserPickup(location)
        );
    }

    class LocationHolder extends ChildViewHolder<Location> {

        @BindView(R.id.tv_text)
        TextView textView;
        @BindView(R.id.timed_delivery_alarm_icon)
        ImageView clockIcon;
        @BindView(R.id.timed_delivery_description_tv)
        TextView clockDescription;
        /**
         * Built over the same alarm icon and description ids that clockIcon and clockDescription
         * are bound to.
         */
        TimedOrderViewHolder timedOrderViewHolder;
        OrderIconsViewHolder orderIconsViewHolder;

        LocationHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            timedOrderViewHolder = new TimedOrderViewHolder(
                    itemView, R.id.timed_delivery_alarm_icon, R.id.timed_delivery_description_tv);
            // Needs the adapter's context, which is why the holder is an inner class.
            orderIconsViewHolder = new OrderIconsViewHolder(itemView, context);
        }
    }
}
