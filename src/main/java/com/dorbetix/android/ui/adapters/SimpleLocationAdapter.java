/*
 * Shows locations as single text rows whose style marks their state. The name is bold when the
 * location is new in the route, and its colour depends on whether the location was visited.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.Location;
import com.dorbetix.android.ui.base.adapter.SimpleTextRealmAdapter;
import com.dorbetix.android.ui.base.adapter.viewholder.SimpleTextHolder;

public class SimpleLocationAdapter extends SimpleTextRealmAdapter<Location> {

    private Context context;

    public SimpleLocationAdapter(Context context) {
        // Starts with no data collection and passes false as the base class's second argument.
        super(null, false);
        this.context = context;
    }

    @Override
    protected void showData(SimpleTextHolder holder, Location data) {
        holder.textView.setText(data.realmGet$name());

        //ui indicate if new customer or not
        if (data.realmGet$isNewInRoute()) {
            // Both the typeface and the colour are set on every branch, so a reused row never
            // keeps the look of the previous location.
            holder.textView.setTypeface(null, Typeface.BOLD);
        } else {
            holder.textView.setTypeface(null, Typeface.NORMAL);
        }

        //ui indicate if was visited or not
        if (data.isVisited()) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.cr_customer_visited));
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.cr_light_blue));
        }
    }
}
