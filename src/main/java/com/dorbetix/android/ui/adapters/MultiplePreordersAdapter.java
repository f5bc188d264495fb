/*
 * Shows each Order as one styled text block. setupHolder appends a "label: value" line for every
 * non-empty field and colors the timed-delivery warning and the prepaid marker. It may then gray
 * out and strike through the whole block. Dates go through getFormattedDate, which uses the
 * company culture pattern, and the finished SpannableStringBuilder is set on the holder's single
 * TextView.
 */
package com.dorbetix.android.ui.adapters;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Order;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;
import com.dorbetix.android.utils.ParseDate;

import java.util.Date;

public class MultiplePreordersAdapter extends BaseRecyclerAdapter<Order, MultiplePreordersAdapter.MultiplePreordersHolder> {
    private final CompanySettingsManager companySettingsManager;

    public MultiplePreordersAdapter(BaseActivity activity, CompanySettingsManager companySettingsManager) {
        super(activity);
        this.companySettingsManager = companySettingsManager;
    }

    @Override
    public MultiplePreordersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.i_multiple_preorder, parent, false);
        return new MultiplePreordersHolder(view);
    }

    @Override
    protected void setupHolder(Order order, MultiplePreordersHolder holder) {
        // A fresh builder on each bind, so spans from a recycled row never carry over.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendNonEmptyLine(sb, "OrderID", order.realmGet$orderId());
        appendNonEmptyLine(sb, "Contact name", order.realmGet$contactName());
        appendNonEmptyLine(sb, "Contact title", order.realmGet$contactTitle());
        appendNonEmptyLine(sb, "Contact phone", order.realmGet$contactPhone());
        appendNonEmptyLine(sb, "PO Number", order.realmGet$orderPONumber());
        appendNonEmptyLine(sb, "Notes", order.realmGet$orderComments());
        // getFormattedDate returns null for a missing date, and appendNonEmptyLine then skips the
        // line because TextUtils.isEmpty is true for null.
        appendNonEmptyLine(sb, "Requested delivery at", getFormattedDate(order.realmGet$requestedDeliveryDate()));
        appendNonEmptyLine(sb, "Required delivery at", getFormattedDate(order.realmGet$requiredDeliveryDate()));
        // The suffix is empty for any-time deliveries, so the warning line is added only when the
        // order has a delivery time; its leading newline leaves a blank line above it.
        appendNonEmptyLineColored(sb, "\nWARNING: Timed delivery", order.isAnyTimeDelivery() ? "" : order.getFormattedDeliveryTime(), 0xffff0000);//red
        appendNonEmptyNonPropertyColored(sb, order.realmGet$isPrepaid() ? "\nPREPAID" : "", 0xff444444);
        distinguishIfCompletedOrder(sb, order);
        holder.name.setText(sb);
    }

    private String getFormattedDate(Date date) {
        if (date == null) return null;

        return ParseDate.dateToStringDate(date, ParseDate.getCulturePattern(ParseDate.DatePattern.DATE, companySettingsManager.getCulture()));
    }

    /**
     * Colors the suffix plus its trailing newline. Example: at length 10 with "\nPREPAID" (8
     * chars), the span runs from 10 to 19 and covers the 9 appended characters.
     */
    private void appendNonEmptyNonPropertyColored(SpannableStringBuilder target, String suffix, int color) {
        if (!TextUtils.isEmpty(suffix)) {
            int startPos = target.length();
            int endPos = startPos + suffix.length() + 1;
            target.append(suffix).append("\n");
            target.setSpan(new ForegroundColorSpan(color), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The end offset counts the prefix, the two-character ": ", the suffix and the newline.
     * Example: the 24-character warning prefix at offset 0 with a 5-character suffix gives a span
     * from 0 to 32.
     */
    private void appendNonEmptyLineColored(SpannableStringBuilder target, String prefix, String suffix, int color) {
        if (!TextUtils.isEmpty(suffix)) {
            int startPos = target.length();
            int endPos = startPos + prefix.length() + 2 + suffix.length() + 1;
            target.append(prefix).append(": ").append(suffix).append("\n");
            target.setSpan(new ForegroundColorSpan(color), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void appendNonEmptyLine(SpannableStringBuilder target, String prefix, String suffix) {
        if (!TextUtils.isEmpty(suffix)) {
            target.append(prefix).append(": ").append(suffix).append("\n");
        }
    }

    /**
     * Runs last, so its spans from 0 to the current length cover every line added before it. Only
     * a non-null stop GUID that differs from the all-zero value triggers the gray color and the
     * strike-through.
     */
    private void distinguishIfCompletedOrder(SpannableStringBuilder target, Order order) {
        if (order.realmGet$stopGuid() != null && !order.realmGet$stopGuid().equals("00000000-0000-0000-0000-000000000000")) {
            target.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.cr_dark_gray)), 0, target.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            target.setSpan(new StrikethroughSpan(), 0, target.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Holder with one TextView, filled by ButterKnife.bind and cleared by
     * MultiplePreordersAdapter$MultiplePreordersHolder_ViewBinding.
     */
    class MultiplePreordersHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        MultiplePreordersHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
