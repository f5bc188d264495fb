/*
 * Binds NotesDialog to its layout. The note field and both buttons are found by id and stored in
 * the dialog's fields; ibtn_left clicks go to handleCancel and ibtn_right clicks go to
 * handleConfirmNote. unbind nulls those fields, removes both listeners and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class NotesDialog_ViewBinding implements Unbinder {
    private NotesDialog target;

    private View cancelBtnView;
    private View confirmBtnView;

    public NotesDialog_ViewBinding(NotesDialog target, View source) {
        this.target = target;

        // Throws when et_note is missing or is not an EditText, so a layout mismatch shows up at
        // bind time.
        target.noteMessage = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'noteMessage'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'cancelBtn' and method 'handleCancel'");
        target.cancelBtn = Utils.castView(view, R.id.ibtn_left, "field 'cancelBtn'", ImageButton.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleCancel(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'confirmBtn' and method 'handleConfirmNote'");
        target.confirmBtn = Utils.castView(view, R.id.ibtn_right, "field 'confirmBtn'", ImageButton.class);
        confirmBtnView = view;
        // A second tap that arrives before the first has been handled is ignored by the debouncing
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleConfirmNote(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views are touched, so a repeated unbind stops at the
        // check above.
        this.target = null;

        target.noteMessage = null;
        target.cancelBtn = null;
        target.confirmBtn = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
