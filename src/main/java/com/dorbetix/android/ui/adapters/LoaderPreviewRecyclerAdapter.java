/*
 * Renders each loader preview item as one styled block of text in a single TextView. On every bind
 * a fresh PreviewAppender writes a bold location header. It then writes, for each line item, a red
 * product name followed by black quantity and order id lines, tracking where each colored span
 * starts. Instances come only from newInstance, and data arrives through setData.
 */
package com.dorbetix.android.ui.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorbetix.android.R;
import com.dorbetix.android.data.entities.LoaderPreviewItems;
import com.dorbetix.android.ui.base.BaseActivity;
import com.dorbetix.android.ui.base.adapter.BaseRecyclerAdapter;

import io.realm.ChildViewHolder;

import java.util.List;

public class LoaderPreviewRecyclerAdapter extends BaseRecyclerAdapter<LoaderPreviewItems, LoaderPreviewRecyclerAdapter.LocationPreviewHolder> {

    private LoaderPreviewRecyclerAdapter(BaseActivity activity) {
        super(activity);
    }

    public static LoaderPreviewRecyclerAdapter newInstance(BaseActivity activity) {
        return new LoaderPreviewRecyclerAdapter(activity);
    }

    public void setData(List<LoaderPreviewItems> items) {
        setItems(items);
    }

    @Override
    public LocationPreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationPreviewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.loader_preview_item, parent, false));
    }

    @Override
    protected void setupHolder(LoaderPreviewItems item, LocationPreviewHolder holder) {
        // A new appender per bind keeps the spans and text of an earlier row out of this one.
        PreviewAppender appender = new PreviewAppender(item);
        // The header must come first, because it sets its bold span from offset 0, which matches
        // its text only while the builder is still empty.
        appender.appendLocationNameHeader();
        for (LoaderPreviewItems.LineItemDetails lineItem : item.getLineItemDetailsList()) {
            appender.appendProductName(lineItem);
            appender.appendQuantity(lineItem);
            appender.appendOrderId(lineItem);
        }
        holder.content.setText(appender.previewItemSpan);
    }

    class LocationPreviewHolder extends ChildViewHolder<LoaderPreviewItems> {
        @BindView(R.id.preview_content)
        TextView content;

        LocationPreviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the styled preview text: a bold location header followed by colored line item details.
     */
    private static class PreviewAppender {
        private final SpannableStringBuilder previewItemSpan;
        private final LoaderPreviewItems item;
        /**
         * Offset where the next colored segment starts; after each append it equals the builder's
         * length.
         */
        private int start;

        PreviewAppender(LoaderPreviewItems item) {
            this.previewItemSpan = new SpannableStringBuilder();
            this.item = item;
        }

        void appendLocationNameHeader() {
            String locationName = item.locationName + "\n";
            previewItemSpan.append(locationName);
            // Example: a location name of Dock plus the newline gives length 5, so the bold span
            // covers 0 to 5 and start becomes 5.
            int lastIndex = locationName.length();
            previewItemSpan.setSpan(new StyleSpan(Typeface.BOLD),
                    0, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = lastIndex;
        }

        void appendProductName(LoaderPreviewItems.LineItemDetails item) {
            String productName = "\n\n\t\t" + item.productName + "\n\n";
            appendWithColor(productName, Color.RED);
        }

        void appendQuantity(LoaderPreviewItems.LineItemDetails item) {
            String quantity = "\t\t\t\tQuantity: " + item.quantity + "\n";
            appendWithColor(quantity, Color.BLACK);
        }

        void appendOrderId(LoaderPreviewItems.LineItemDetails item) {
            String orderId = "\t\t\t\tOrderId: " + item.orderId + "\n";
            appendWithColor(orderId, Color.BLACK);
        }

        private void appendWithColor(String text, int color) {
            // Example: with start at 5 and a product name of Ice, the red text is two newlines,
            // two tabs, Ice and two newlines, which is length 9, so the span covers 5 to 14 and
            // start moves to 14.
            int end = start + text.length();
            previewItemSpan.append(text);
            // INCLUSIVE_EXCLUSIVE gives the span's color to text inserted at its start but not to
            // text inserted at its end.
            previewItemSpan.setSpan(new ForegroundColorSpan(color),
                    start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }
    }
}
