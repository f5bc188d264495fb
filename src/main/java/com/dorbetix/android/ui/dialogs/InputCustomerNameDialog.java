/*
 * Shows a dialog that asks for a customer name and hands a non-empty entry to a listener.
 * newInstance stores the hint text and a parcelable listener in the fragment arguments.
 * onCreateView reads them back, binds the views, shows the hint and stops the dialog from closing
 * on back press or an outside touch. The only way out is the confirm button, which validates the
 * field, calls the listener and then dismisses.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseDialogFragment;

public class InputCustomerNameDialog extends BaseDialogFragment {

    /**
     * The listener must be Parcelable because newInstance stores it in the arguments bundle and
     * onCreateView reads it back from there.
     */
    public interface OnNameInputListener extends Parcelable {

        void onNameInput(String name);
    }

    @BindView(R.id.hint_text)
    TextView hintText;

    @BindView(R.id.customer_name_input)
    EditText customerNameInput;

    private String hint;

    private OnNameInputListener listener;

    private static final String HINT_KEY = "hint";
    private static final String LISTENER_KEY = "listener";

    public static InputCustomerNameDialog newInstance(String hint, OnNameInputListener listener) {
        Bundle args = new Bundle();
        args.putString(HINT_KEY, hint);
        args.putParcelable(LISTENER_KEY, listener);
        InputCustomerNameDialog fragment = new InputCustomerNameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.d_input_customer_name_dialog, container, false);
        ButterKnife.bind(this, rootView);

        // Arguments are read after binding and before setupView, because setupHint needs both the
        // hint string and the bound hintText view.
        hint = getArguments().getString(HINT_KEY);
        listener = getArguments().getParcelable(LISTENER_KEY);
        setupView();

        return rootView;
    }

    private void setupView() {
        setupHint();
        setupDialog();
    }

    private void setupHint() {
        hintText.setText(hint);
    }

    private void setupDialog() {
        // With both flags off, back presses and outside taps leave the dialog open, so confirming
        // a valid name is the only way to close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.confirm_name_button)
    void onConfirmName(View v) {
        if (validate()) {
            listener.onNameInput(customerNameInput.getText().toString());
            dismiss();
        }
    }

    /**
     * Empty means no characters at all; a name made only of spaces passes. On failure the error
     * shows on the field and the dialog stays open.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(customerNameInput.getText())) {
            customerNameInput.setError("Customer name cannot be empty");
            return false;
        }
        return true;
    }
}
