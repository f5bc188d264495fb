/*
 * Receives print stages: connecting, printing, success, error.
 */
package com.dorbetix.android.printer;

public interface PrinterCallback {

    void onConnection();

    void onPrint();

    void onPrintSuccess();

    void onPrintError(Exception e);
}
