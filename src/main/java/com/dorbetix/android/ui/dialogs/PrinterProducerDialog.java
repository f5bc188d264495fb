/*
 * Shows a choice of printer producers and reports the one picked back to the caller. onCreateView
 * inflates the layout and binds the views through ButterKnife before setupView changes the
 * buttons, so cancelBtn and confirmBtn are set by then. The caller registers a
 * PrinterDialogCallback with setCallback. A click on a producer row passes DPP or ZEBRA to that
 * callback and then dismisses, while the left button only dismisses.
 */
package com.dorbetix.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.ui.base.BaseDialogFragment;

/**
 * Dialog that represents a list of printer producers. It is used to select a printer
 * producer.
 */
public class PrinterProducerDialog extends BaseDialogFragment {

    @BindView(R.id.ibtn_left)
    ImageButton cancelBtn;

    @BindView(R.id.ibtn_right)
    ImageButton confirmBtn;

    private PrinterDialogCallback dialogCallback;

    public static PrinterProducerDialog newInstance() {
        return new PrinterProducerDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_printer_producer , container, false);
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    /**
     * A pick confirms itself, so only one button is needed: the left button gets the end icon and
     * the right confirm button is hidden.
     */
    private void setupView() {
        cancelBtn.setImageResource(R.drawable.ic_end);
        confirmBtn.setVisibility(View.GONE);
    }

    public void setCallback(PrinterDialogCallback callback) {
        dialogCallback = callback;
    }

    @OnClick(R.id.ibtn_left)
    void handleCancel(View view) {
        dismiss();
    }

    /**
     * With no callback set, the click still dismisses the dialog and the choice is dropped.
     */
    @OnClick(R.id.tv_dpp)
    void handleDppSelected(View view) {
        if (dialogCallback != null) dialogCallback.onPrinterSelected(
                PrinterManager.PrinterProducer.DPP);
        dismiss();
    }

    @OnClick(R.id.tv_zebra)
    void handleZebraSelected(View view) {
        if (dialogCallback != null) dialogCallback.onPrinterSelected(
                PrinterManager.PrinterProducer.ZEBRA);
        dismiss();
    }

    /**
     * Receives the chosen producer just before the dialog is dismissed.
     */
    public interface PrinterDialogCallback {
        void onPrinterSelected(PrinterManager.PrinterProducer printerProducer);
    }

}
