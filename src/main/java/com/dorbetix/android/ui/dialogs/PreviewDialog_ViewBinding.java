/*
 * Attaches PreviewDialog to its layout: tv_preview becomes the preview field, ibtn_left becomes
 * the print button wired to handlePrint, and ibtn_right becomes the exit button wired to
 * handleExit. unbind undoes all three assignments, detaches the click listeners and clears the
 * target, so it can run only once.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class PreviewDialog_ViewBinding implements Unbinder {
    private PreviewDialog target;

    /**
     * Kept so unbind can reach the buttons after the dialog's fields are nulled.
     */
    private View printBtnView;
    private View exitBtnView;

    public PreviewDialog_ViewBinding(PreviewDialog target, View source) {
        this.target = target;

        target.preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'preview'", TextView.class);
        // The description string appears in the error thrown when ibtn_left is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'printBtn' and method 'handlePrint'");
        target.printBtn = Utils.castView(view, R.id.ibtn_left, "field 'printBtn'", ImageButton.class);
        printBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handlePrint(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'exitBtn' and method 'handleExit'");
        target.exitBtn = Utils.castView(view, R.id.ibtn_right, "field 'exitBtn'", ImageButton.class);
        exitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleExit(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preview = null;
        target.printBtn = null;
        target.exitBtn = null;

        // Each anonymous listener holds the dialog, so after these calls the buttons no longer
        // reach it.
        printBtnView.setOnClickListener(null);
        printBtnView = null;
        exitBtnView.setOnClickListener(null);
        exitBtnView = null;
    }
}
