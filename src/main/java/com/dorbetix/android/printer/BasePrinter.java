/*
 * Base for Bluetooth printers, managing the print lifecycle and a modal progress dialog. print
 * stores the report, checks the address, notifies the callback, shows the dialog and asks the
 * subclass to connect. The subclass calls onPrinterConnected, which invokes printReport. It then
 * ends with onPrintSuccess or onPrintError, and both dismiss the dialog and call
 * disconnectPrinter.
 */
package com.dorbetix.android.printer;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.dorbetix.android.R;
import com.dorbetix.android.printer.reports.BaseReport;
import com.dorbetix.android.utils.Utils;

import java.io.IOException;

public abstract class BasePrinter {
    private final PrinterCallback callback;
    protected final String printerAddress;
    protected ProgressDialog dialog;
    protected Context context;
    /**
     * Set by print and read later by onPrinterConnected, possibly on another thread.
     */
    private BaseReport report;

    protected BasePrinter(Context context, String printerAddress, PrinterCallback callback) {
        this.context = context;
        this.printerAddress = printerAddress;
        this.callback = callback;
        initProgressDialog();
    }

    private void initProgressDialog() {
        dialog = new ProgressDialog(context);
        if (dialog.getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so only the dialog content shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setTitle(null);
        dialog.setMessage(context.getResources().getString(R.string.dialog_string_printing));
        // Neither back press nor outside touch can dismiss it; only onPrintSuccess or onPrintError
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public final void print(BaseReport report) {
        this.report = report;

        // With an invalid address nothing happens at all: no callback, no dialog, no error.
        if (BluetoothAdapter.checkBluetoothAddress(printerAddress)) {
            callback.onConnection();
            dialog.show();
            establishBluetoothConnection();
        }
    }

    protected void onPrinterConnected() {
        try {
            callback.onPrint();
            printReport(report);
        } catch (IOException e) {
            // An IOException from printReport ends here. The subclass's own connection code never
            // sees it.
            onPrintError(e);
        }
    }

    protected abstract void disconnectPrinter();

    protected abstract void establishBluetoothConnection();

    protected abstract void printReport(BaseReport report) throws IOException;

    protected void onPrintSuccess() {
        callback.onPrintSuccess();
        dialog.dismiss();
        disconnectPrinter();
    }

    /**
     * Reports the error to the callback, dismisses the dialog and disconnects, so subclasses must
     * not disconnect again after calling it.
     */
    protected void onPrintError(Exception e) {
        Utils.logExceptionTraceAndMessage(e);
        e.printStackTrace();

        callback.onPrintError(e);
        dialog.dismiss();
        disconnectPrinter();
    }
}
