/*
 * Binds LoaderPreviewDialog to its layout: the constructor finds the recycler, the print button
 * and the close text view, and routes print clicks to onPrintPreviewClicked. Unbind clears these
 * fields and removes the print listener.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class LoaderPreviewDialog_ViewBinding implements Unbinder {
    private LoaderPreviewDialog target;

    private View view7f090113;

    public LoaderPreviewDialog_ViewBinding(LoaderPreviewDialog target, View source) {
        this.target = target;

        View view;
        target.previewRecycler = Utils.findRequiredViewAsType(source, R.id.preview_recycler, "field 'previewRecycler'", RecyclerView.class);
        // The print button is stored both as a dialog field and as view7f090113; the second
        // reference exists only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.loader_preview_print, "field 'printPreviewButton' and method 'onPrintPreviewClicked'");
        target.printPreviewButton = Utils.castView(view, R.id.loader_preview_print, "field 'printPreviewButton'", ImageButton.class);
        view7f090113 = view;
        // Repeat taps are dropped until the listener re-enables itself on the main thread, so a
        // quick burst asks the listener to print once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrintPreviewClicked(v);
            }
        });
        // The close view gets no handler here because the dialog sets its own in
        // setupCloseBehaviour, and unbind does not remove that one.
        target.closePreview = Utils.findRequiredViewAsType(source, R.id.close_preview, "field 'closePreview'", TextView.class);
    }

    @Override
    public void unbind() {
        LoaderPreviewDialog target = this.target;
        // Throws on a second call, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewRecycler = null;
        target.printPreviewButton = null;
        target.closePreview = null;

        view7f090113.setOnClickListener(null);
        view7f090113 = null;
    }
}
