/*
 * Shows or hides a clock icon and description inside an existing row for timed orders. Both views
 * are looked up once, by the ids given to the constructor. bind shows them only for a non-null
 * order that AlarmIndicatorsManager reports as active, and otherwise hides both.
 */
package com.dorbetix.android.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetix.android.alarm.AlarmIndicatorsManager;
import com.dorbetix.android.data.entities.Order;

public class TimedOrderViewHolder {
    private ImageView clockIcon;
    private TextView clockDescription;

    TimedOrderViewHolder(View rootView, int clockIconId, int clockDescriptionId) {
        clockIcon = (ImageView) rootView.findViewById(clockIconId);
        clockDescription = (TextView) rootView.findViewById(clockDescriptionId);
    }

    public void bind(Order order) {
        if (order != null && AlarmIndicatorsManager.isOrderActive(order)) {
            clockDescription.setVisibility(View.VISIBLE);
            // Example: the formatted delivery time on the first line, then "orderId: " followed by
            // the id on the second.
            clockDescription.setText(order.getFormattedDeliveryTime() + "\n" + "orderId: " + order.realmGet$orderId());
            clockIcon.setVisibility(View.VISIBLE);
            clockIcon.setBackgroundColor(AlarmIndicatorsManager.getColorOfAlarm(order));
        } else {
            clockDescription.setVisibility(View.GONE);
            clockIcon.setVisibility(View.GONE);
        }
    }

    void hideTimedOrderInformation() {
        clockDescription.setVisibility(View.GONE);
        clockIcon.setVisibility(View.GONE);
    }
}
