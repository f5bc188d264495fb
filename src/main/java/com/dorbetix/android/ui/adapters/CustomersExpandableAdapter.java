/*
 * Shows customers as expandable parents with their locations as child rows, taking all customers
 * from the presenter once at construction. Each bind asks the presenter for the location's timed
 * order and three order flags, and passes them to helper view holders in the row. A customer with
 * one location stands in for that location in the parent row, and a customer with several shows a
 * bold name and an indicator arrow. Taps on location rows go to a single listener set through
 * setOnItemClick.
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
import com.dorbetix.android.data.entities.Customer;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.ui.base.OnItemClick;
import com.dorbetix.android.ui.main.driver.customers.CustomersContract;

import io.realm.ChildViewHolder;
import io.realm.ParentViewHolder;
import io.realm.RealmExpandableRecyclerAdapter;

public class CustomersExpandableAdapter
        extends RealmExpandableRecyclerAdapter<Customer, Location,
        CustomersExpandableAdapter.CustomerHolder, CustomersExpandableAdapter.LocationHolder> {

    private OnItemClick<Location> listener;
    /**
     * Supplies the customer list and, on every bind, the timed order and order flags for a
     * location.
     */
    private final CustomersContract.Presenter presenter;
    private Context context;

    public CustomersExpandableAdapter(Context context, CustomersContract.Presenter presenter) {
        // The customer collection is fixed here; the adapter is not given another one in this
        // class.
        super(presenter.loadAllCustomers());
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public CustomerHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        return new CustomerHolder(LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.i_customer_parent, parentViewGroup, false));
    }

    @Override
    public LocationHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        return new LocationHolder(LayoutInflater.from(childViewGroup.getContext())
                .inflate(R.layout.i_customer_child, childViewGroup, false));
    }

    @Override
    public void onBindChildViewHolder(LocationHolder holder, int parentPosition, int childPosition,
                                      Location child) {
        holder.text.setText(child.realmGet$name());
        // The listener is set on every bind so that a recycled holder reports the location it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(child, holder);
            }
        });

        // Bold marks a location new in the route; both branches set the typeface because holders
        // are reused.
        if (child.realmGet$isNewInRoute()) {
            holder.text.setTypeface(null, Typeface.BOLD);
        } else {
            holder.text.setTypeface(null, Typeface.NORMAL);
        }

        if (child.isVisited()) {
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.cr_customer_visited));
        } else {
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.cr_light_blue));
        }

        // The timed order is fetched first, then the order icons, each by calls to the presenter
        // for this location.
        bindTimedOrder(holder.timedOrderViewHolder, child);
        bindOrderIcons(holder.orderIconsViewHolder, child);
    }

    @Override
    public void onBindParentViewHolder(CustomerHolder holder, int parentPosition,
                                       Customer parent) {
        // With zero or one location the arrow is hidden and the row looks like a location row.
        // A single location fills in name, colour, order info and click handling; with none the
        // customer name is shown and order info is cleared.
        if (parent.realmGet$locations().size() <= 1) {
            // INVISIBLE keeps the arrow's space, so the text lines up with rows that show the
            // arrow.
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.text.setTypeface(null, Typeface.NORMAL);
            if (parent.realmGet$locations().size() == 1) {
                // The single location's name, colour and order info replace the customer's own,
                // and a tap reports that location, not the customer.
                Location location = parent.realmGet$locations().get(0);
                if (location != null) {
                    holder.text.setText(location.realmGet$name());
                    if (location.isVisited()) {
                        holder.text.setTextColor(
                                ContextCompat.getColor(context, R.color.cr_customer_visited));
                    } else {
                        holder.text.setTextColor(
                                ContextCompat.getColor(context, R.color.cr_light_blue));
                    }

                    bindTimedOrder(holder.timedOrderViewHolder, location);
                    bindOrderIcons(holder.orderIconsViewHolder, location);
                    holder.itemView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onClick(location, holder);
                        }
                    });
                }
            } else {
                // A customer with no locations shows its own name, and its order info is cleared
                // because there is no location to look it up by.
                holder.text.setText(parent.realmGet$name());
                holder.text.setTextColor(ContextCompat.getColor(context, R.color.cr_light_blue));
                holder.timedOrderViewHolder.hideTimedOrderInformation();
                holder.orderIconsViewHolder.hideViews();
            }
        } else {
            // With two or more locations the row is a group header: bold name, visible arrow, and
            // no order info of its own.
            holder.text.setText(parent.realmGet$name());
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.cr_light_blue));
            holder.arrow.setVisibility(View.VISIBLE);
            holder.text.setTypeface(null, Typeface.BOLD);
            holder.timedOrderViewHolder.hideTimedOrderInformation();
            holder.orderIconsViewHolder.hideViews();
        }
    }

    private void bindTimedOrder(TimedOrderViewHolder timedOrderViewHolder, Location location) {
        // Looks the timed order up by location guid, so a location with no guid match gets
        // whatever the presenter returns for it.
        Order order = presenter.getTimedOrderForLocationGuid(location.realmGet$locationGuid());
        timedOrderViewHolder.bind(order);
    }

    private void bindOrderIcons(OrderIconsViewHolder orderIconsViewHolder, Location location) {
        // The flags go in this order: order required today, merchandiser delivery, overdue
        // merchandiser pickup.
        orderIconsViewHolder.setupOrderIcons(
                presenter.hasOrderRequiredToday(location),
                presenter.hasMerchandiserDelivery(location),
                presenter.hasOverdueMerchandiserPickup(location)
        );
    }

    public void setOnItemClick(OnItemClick<Location> listener) {
        this.listener = listener;
    }

    /**
     * An inner class because OrderIconsViewHolder needs the adapter's context.
     */
    class LocationHolder extends ChildViewHolder<Location> {

        @BindView(R.id.tv_text)
        TextView text;
        TimedOrderViewHolder timedOrderViewHolder;
        OrderIconsViewHolder orderIconsViewHolder;

        LocationHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The child layout must hold the timed-delivery alarm icon and description ids as well
            // as tv_text.
            timedOrderViewHolder = new TimedOrderViewHolder(
                    itemView, R.id.timed_delivery_alarm_icon, R.id.timed_delivery_description_tv);
            orderIconsViewHolder = new OrderIconsViewHolder(itemView, context);
        }
    }

    class CustomerHolder extends ParentViewHolder<Customer, Location> {

        @BindView(R.id.tv_text)
        TextView text;
        @BindView(R.id.iv_indicator)
        ImageView arrow;
        TimedOrderViewHolder timedOrderViewHolder;
        OrderIconsViewHolder orderIconsViewHolder;

        CustomerHolder(View itemView) {
            super(itemView);

            // Binds text and arrow first, then builds the helpers over the same row view; the
            // parent layout needs the same timed-delivery ids as the child layout.
            ButterKnife.bind(this, itemView);
            timedOrderViewHolder = new TimedOrderViewHolder(
                    itemView, R.id.timed_delivery_alarm_icon, R.id.timed_delivery_description_tv);
            orderIconsViewHolder = new OrderIconsViewHolder(itemView, context);
        }
    }
}
