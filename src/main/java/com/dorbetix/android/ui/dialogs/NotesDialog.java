/*
 * Edits a note. The starting text arrives through the fragment arguments under KEY_MESSAGE, is
 * read in onCreate, and is put into the text field once the view is bound. Cancel calls the
 * callback's negativeOnClick and save calls positiveOnClick, each before dismiss, so the caller
 * can read the edited text with getNote while the view still exists.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.utils.logging.LogWrapper;

public class NotesDialog extends BaseDialogFragment {

    private static final String LOG_TAG = NotesDialog.class.getSimpleName();

    /**
     * Public so callers can use the same key; newInstance stores the message under it.
     */
    public static final String KEY_MESSAGE = "KEY_MESSAGE";

    @BindView(R.id.et_note)
    EditText noteMessage;
    @BindView(R.id.ibtn_left)
    ImageButton cancelBtn;
    @BindView(R.id.ibtn_right)
    ImageButton confirmBtn;

    private DialogCallback dialogCallback;
    /**
     * Null when there were no arguments or the message was null; setText(null) then shows an empty
     * field.
     */
    private String message;

    public static NotesDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);

        NotesDialog dialog = new NotesDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            message = getArguments().getString(KEY_MESSAGE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_edit_note, container, false);
        ButterKnife.bind(this, view);

        setupView();

        return view;
    }

    private void setupView() {
        noteMessage.setText(message);

        cancelBtn.setImageResource(R.drawable.ic_end);
        confirmBtn.setImageResource(R.drawable.ic_save);
    }

    public void setCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * Returns the field's current content, whether or not the user changed it.
     */
    public String getNote() {
        return noteMessage.getText().toString();
    }

    @OnClick(R.id.ibtn_left)
    void handleCancel(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling cancel note button");
        if (dialogCallback != null) {
            dialogCallback.negativeOnClick();
        }
        dismiss();
    }

    @OnClick(R.id.ibtn_right)
    void handleConfirmNote(View view) {
        LogWrapper.logDebug(LOG_TAG, "Handling confirm note button");
        if (dialogCallback != null) {
            dialogCallback.positiveOnClick();
        }
        dismiss();
    }
}
