/*
 * Controls three icon TextViews inside an order row: the constructor finds them in the given view,
 * and setupOrderIcons shows or hides each one from its own flag. Shown icons are prepared through
 * FontManager with a font string and a color: opaque red for the exclamation and overdue-pickup
 * icons, and opaque blue for merchandiser delivery. Hidden icons become GONE. hideViews hides all
 * three whatever the flags.
 */
package com.dorbetix.android.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorbetix.android.R;
import com.dorbetix.android.utils.FontManager;

class OrderIconsViewHolder {
    private final TextView exclamation;
    private final TextView merchandiserDelivery;
    private final TextView merchandiserOverduePickup;
    private final Context context;

    OrderIconsViewHolder(View view, Context context) {
        this.context = context;
        exclamation = view.findViewById(R.id.exclamation);
        merchandiserDelivery = view.findViewById(R.id.merchandiser_delivery);
        merchandiserOverduePickup = view.findViewById(R.id.merchandiser_overdue_pickup);
    }

    void setupOrderIcons(boolean hasRequiredDeliveryDate, boolean hasMerchandiserDelivery, boolean hasOverduePickup) {
        setupRequiredDeliveryDate(hasRequiredDeliveryDate);
        setupMerchandiserDelivery(hasMerchandiserDelivery);
        setupMerchandiserOverduePickup(hasOverduePickup);
    }

    private void setupRequiredDeliveryDate(boolean needShow) {
        setupTextView(exclamation, needShow, R.string.exclamation_font, 0xFFFF0000);
    }

    private void setupMerchandiserDelivery(boolean needShow) {
        setupTextView(merchandiserDelivery, needShow, R.string.merchandiser_font, 0xff0000ff);
    }

    private void setupMerchandiserOverduePickup(boolean needShow) {
        setupTextView(merchandiserOverduePickup, needShow, R.string.merchandiser_font, 0xFFFF0000);
    }

    /**
     * Both branches set visibility, so a reused view never keeps a state from an earlier call; the
     * font is prepared again on every show.
     */
    private void setupTextView(TextView textView, boolean needShow, int fontId, int color) {
        if (needShow) {
            textView.setVisibility(View.VISIBLE);
            FontManager.prepareFontawesomeTextView(context, textView, fontId, color);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    void hideViews() {
        exclamation.setVisibility(View.GONE);
        merchandiserDelivery.setVisibility(View.GONE);
        merchandiserOverduePickup.setVisibility(View.GONE);
    }
}
