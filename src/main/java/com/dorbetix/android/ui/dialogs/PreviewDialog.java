/*
 * Shows scrollable text passed in through the arguments, with two buttons. ibtn_left is styled as
 * print and calls the callback's negativeOnClick; ibtn_right is styled as exit and calls
 * positiveOnClick; each then dismisses the dialog. The text is read from the arguments after
 * binding, so it comes back when the fragment is recreated, while the callback, being a plain
 * field, does not.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

public class PreviewDialog extends BaseDialogFragment {

    private static final String LOG_TAG = PreviewDialog.class.getSimpleName();

    private static final String KEY_PREVIEW = "KEY_PREVIEW";

    @BindView(R.id.tv_preview)
    TextView preview;
    @BindView(R.id.ibtn_left)
    ImageButton printBtn;
    @BindView(R.id.ibtn_right)
    ImageButton exitBtn;

    private DialogCallback dialogCallback;

    public static PreviewDialog newInstance(String keyPreview) {
        Bundle args = new Bundle();
        args.putString(KEY_PREVIEW, keyPreview);

        PreviewDialog dialog = new PreviewDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_preview, container, false);
        ButterKnife.bind(this, view);

        setupView();

        return view;
    }

    private void setupView() {
        // Lets the TextView scroll its own content, so text longer than the view can still be
        // reached.
        preview.setMovementMethod(new ScrollingMovementMethod());
        if (getArguments() != null) {
            preview.setText(getArguments().getString(KEY_PREVIEW));
        }
        // Backgrounds and icons are set in code, which gives these shared button ids the print and
        // exit look in this dialog.
        printBtn.setBackgroundResource(R.drawable.custom_button);
        exitBtn.setBackgroundResource(R.drawable.green_button);

        printBtn.setImageResource(R.drawable.ic_print_receipts);
        exitBtn.setImageResource(R.drawable.ic_no_back_to_customer);
    }

    public void setCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @OnClick(R.id.ibtn_left)
    void handlePrint(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling print sales history previewText button");
        // Print maps to negativeOnClick, so the caller has to treat the negative branch as the
        // print action.
        if (dialogCallback != null) {
            dialogCallback.negativeOnClick();
        }
        dismiss();
    }

    @OnClick(R.id.ibtn_right)
    void handleExit(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling exit sales history previewText button");
        if (dialogCallback != null) {
            dialogCallback.positiveOnClick();
        }
        dismiss();
    }
}
