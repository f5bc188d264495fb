/*
 * Shows a titled message rendered from HTML, with accept and cancel image buttons that report to
 * an optional DialogCallback and then close. newInstance puts the title, message and cancel flag
 * in the arguments, and onCreate reads them. onViewCreated fills the views and picks the button
 * images. The icon and callback setters write plain fields that are not kept in the arguments, so
 * they must be called before the view is created. startDisabledButtonsDelay can block both buttons
 * for a while.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseDialogFragment;

public class MessageDialog extends BaseDialogFragment {
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_CANCEL_VISIBLE = "no_button";
    @BindView(R.id.tv_sync_title)
    TextView tvTitle;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.ibtn_accept)
    ImageButton btnOk;

    @BindView(R.id.ibtn_left)
    ImageButton btnCancel;
    /**
     * Public and may be null; both click handlers check it before calling.
     */
    public DialogCallback mDialogCallback;

    private String title;
    private String message;
    /**
     * While true, taps on either button neither call back nor dismiss.
     */
    private boolean isButtonsDisabled;
    private boolean isCancelVisible;
    private boolean iconsButton = false;

    /**
     * Zero means no override; any other value replaces the image chosen by the iconsButton branch.
     */
    private int yesId = 0;
    private int noId = 0;

    public static MessageDialog newInstance(String title, String message, boolean isCancelVisible) {
        MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_MESSAGE, message);
        bundle.putBoolean(KEY_CANCEL_VISIBLE, isCancelVisible);
        messageDialog.setArguments(bundle);
        return messageDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString(KEY_TITLE);
        message = getArguments().getString(KEY_MESSAGE);
        isCancelVisible = getArguments().getBoolean(KEY_CANCEL_VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_message, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvTitle.setText(title);
        // FROM_HTML_MODE_COMPACT needs API 24; older versions use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvMessage.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvMessage.setText(Html.fromHtml(message));
        }

        if (!isCancelVisible)
            btnCancel.setVisibility(View.GONE);

        // Without icons, cancel is set INVISIBLE whatever the flag says; with icons it stays as
        // the flag left it. Example: isCancelVisible true and iconsButton false ends with cancel
        // INVISIBLE.
        if (iconsButton) {
            btnCancel.setImageResource(R.drawable.ic_no);
            btnOk.setImageResource(R.drawable.ic_yes);
        } else {
            btnCancel.setVisibility(View.INVISIBLE);
            btnOk.setBackgroundResource(R.drawable.green_button);
            btnOk.setImageResource(R.drawable.ic_no_back_to_customer);
        }

        // Checked after the icon choice, so a custom image overrides both branches; noId is
        // applied even to a cancel button that is hidden.
        if (yesId != 0) {
            btnOk.setImageResource(yesId);
        }

        if (noId != 0) {
            btnCancel.setImageResource(noId);
        }
    }

    @OnClick(R.id.ibtn_left)
    void handleCancel(View v) {
        if (!isButtonsDisabled) {
            if (mDialogCallback != null) {
                mDialogCallback.negativeOnClick();
            }
            // Dismiss runs after the callback, so the callback runs while the dialog is still
            // showing.
            getDialog().dismiss();
        }

    }

    @OnClick(R.id.ibtn_accept)
    void handleAccept(View v) {
        if (!isButtonsDisabled) {
            if (mDialogCallback != null) {
                mDialogCallback.positiveOnClick();
            }
            getDialog().dismiss();
        }
    }


    /**
     * delay is in milliseconds. The Handler binds to the calling thread's looper, so this must be
     * called on a thread that has one, normally the main thread. Example: 1000 ignores taps on
     * both buttons for one second from this call.
     */
    public void startDisabledButtonsDelay(int delay) {
        isButtonsDisabled = true;
        final Handler handler = new Handler();
        handler.postDelayed(() -> isButtonsDisabled = false, delay);
    }

    public void setCallback(DialogCallback callback) {
        this.mDialogCallback = callback;
    }

    public void setIcons(boolean useIcons) {
        iconsButton = useIcons;
    }

    public void setYesIcon(int yesId) {
        this.yesId = yesId;
    }

    public void setNoIcon(int noId) {
        this.noId = noId;
    }
}
