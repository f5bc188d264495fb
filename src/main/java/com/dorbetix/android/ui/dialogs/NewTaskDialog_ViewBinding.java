/*
 * Connects NewTaskDialog to its inflated layout. It looks up the text field, the two image
 * buttons, the template list and its label by id and assigns them to the dialog's fields. Clicks
 * on ibtn_left go to handleCancel and clicks on ibtn_right go to handleConfirmNote. unbind
 * reverses this by nulling the fields and detaching both click listeners, and it may run only
 * once.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class NewTaskDialog_ViewBinding implements Unbinder {
    private NewTaskDialog target;

    /**
     * Button views are kept here so unbind can still remove their listeners after the dialog's own
     * fields are cleared.
     */
    private View cancelBtnView;
    private View confirmBtnView;

    public NewTaskDialog_ViewBinding(NewTaskDialog target, View source) {
        this.target = target;

        target.newTaskText = Utils.findRequiredViewAsType(source, R.id.et_add_task, "field 'newTaskText'", EditText.class);
        // Each button is looked up once as a plain View and then cast, so the same view serves
        // both the field and the click listener.
        View view = Utils.findRequiredView(source, R.id.ibtn_left, "field 'cancelBtn' and method 'handleCancel'");
        target.cancelBtn = Utils.castView(view, R.id.ibtn_left, "field 'cancelBtn'", ImageButton.class);
        cancelBtnView = view;
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap calls handleCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleCancel(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_right, "field 'confirmBtn' and method 'handleConfirmNote'");
        target.confirmBtn = Utils.castView(view, R.id.ibtn_right, "field 'confirmBtn'", ImageButton.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleConfirmNote(clickedView);
            }
        });

        target.taskTemplatesRecycle = Utils.findRequiredViewAsType(source, R.id.rv_task_templates, "field 'taskTemplatesRecycle'", RecyclerView.class);
        target.taskTemplatesLabel = Utils.findRequiredViewAsType(source, R.id.tv_task_templates_label, "field 'taskTemplatesLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTaskDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newTaskText = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
        target.taskTemplatesRecycle = null;
        target.taskTemplatesLabel = null;

        // Each anonymous listener holds the dialog, so removing the listeners stops views that
        // outlive the binding from calling into it.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
