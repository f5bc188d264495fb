/*
 * Binds MessageDialog to its layout: the constructor finds the title and message text views and
 * the accept and cancel image buttons, and routes their clicks to handleAccept and handleCancel.
 * Both buttons are also kept in fields so unbind can remove their listeners; unbind then clears
 * every bound field and may run only once.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class MessageDialog_ViewBinding implements Unbinder {
    private MessageDialog target;

    private View view7f0900ba;

    private View view7f0900cb;

    public MessageDialog_ViewBinding(MessageDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sync_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The lookup and the cast are split so the same view can be both the btnOk field and the
        // click source; the cast throws if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.ibtn_accept, "field 'btnOk' and method 'handleAccept'");
        target.btnOk = Utils.castView(view, R.id.ibtn_accept, "field 'btnOk'", ImageButton.class);
        view7f0900ba = view;
        // The debouncing listener drops taps until it re-enables itself on the main thread, so a
        // double tap reaches handleAccept once. This is separate from the dialog's own
        // startDisabledButtonsDelay guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleAccept(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'btnCancel' and method 'handleCancel'");
        target.btnCancel = Utils.castView(view, R.id.ibtn_left, "field 'btnCancel'", ImageButton.class);
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleCancel(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.btnOk = null;
        target.btnCancel = null;

        // Listeners are removed before the references are dropped, leaving the buttons with no
        // link back to the dialog.
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;
    }
}
