/*
 * Binds InputCustomerNameDialog to its layout: the constructor finds the hint text and name input
 * and routes confirm-button clicks to onConfirmName, and unbind undoes all of it exactly once.
 */
package com.dorbetix.android.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorbetix.android.R;

public class InputCustomerNameDialog_ViewBinding implements Unbinder {
    private InputCustomerNameDialog target;

    private View view7f090065;

    public InputCustomerNameDialog_ViewBinding(InputCustomerNameDialog target, View source) {
        this.target = target;

        View view;
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
        target.customerNameInput = Utils.findRequiredViewAsType(source, R.id.customer_name_input, "field 'customerNameInput'", EditText.class);
        // The confirm button has no dialog field, so this reference exists only to remove its
        // listener in unbind.
        view = Utils.findRequiredView(source, R.id.confirm_name_button, "method 'onConfirmName'");
        view7f090065 = view;
        // Debouncing keeps a double tap from running onConfirmName twice, which would call the
        // listener and dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmName(v);
            }
        });
    }

    @Override
    public void unbind() {
        InputCustomerNameDialog target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hintText = null;
        target.customerNameInput = null;

        view7f090065.setOnClickListener(null);
        view7f090065 = null;
    }
}
