/*
 * Stores the printer's address, its tested flag and its producer in SharedPreferences.
 * getPrinterInstance uses the stored producer and address to build a printer. The producer is
 * stored as its enum constant name and defaults to DPP when unset. Each call to getPrinterInstance
 * creates a new printer object bound to the given context and callback.
 */
package com.dorbetix.android.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbetix.android.printer.BasePrinter;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.printers.DppPrinter;
import com.dorbetix.android.printer.printers.ZebraPrinter;

import javax.inject.Inject;

public class PrinterManager {
    private final SharedPreferences prefs;

    private static final String KEY_PRINTER_ADDRESS = "printer_address:";
    private static final String KEY_PRINTER_TEST = "printer_test:";
    private static final String KEY_PRINTER_PRODUCER = "printer_producer:";

    /**
     * Constant names are what gets stored, so renaming one makes saved values fail in valueOf.
     */
    public enum PrinterProducer {
        DPP,
        ZEBRA
    }

    @Inject
    public PrinterManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    //region PrinterAddress
    public void savePrinterAddress(String printerAddress) {
        getEditor().putString(KEY_PRINTER_ADDRESS, printerAddress).commit();
    }

    public String loadPrinterAddress() {
        return prefs.getString(KEY_PRINTER_ADDRESS, "");
    }
    //endregion

    //region PrinterTested
    public void savePrinterTested(boolean tested) {
        getEditor().putBoolean(KEY_PRINTER_TEST, tested).commit();
    }

    public boolean isPrinterTested() {
        return prefs.getBoolean(KEY_PRINTER_TEST, false);
    }
    //endregion

    //region PrinterProducer
    public void savePrinterProducer(PrinterProducer printerProducer) {
        // Stores name(), for example "ZEBRA"; a null argument throws NullPointerException.
        getEditor().putString(KEY_PRINTER_PRODUCER, printerProducer.name()).commit();
    }

    private PrinterProducer getPrinterProducer() {
        // Returns DPP when nothing is stored. A stored string that matches no constant makes
        // valueOf throw IllegalArgumentException.
        return PrinterProducer.valueOf(prefs.getString(KEY_PRINTER_PRODUCER, PrinterProducer.DPP.name()));
    }
    //endregion

    public BasePrinter getPrinterInstance(Context context, PrinterCallback printerCallback){
        // Reads the stored address on each call. That address is an empty string if none has been
        // saved.
        switch (getPrinterProducer()){
            case DPP:
                return new DppPrinter(context, loadPrinterAddress(), printerCallback);
            case ZEBRA:
                return new ZebraPrinter(context, loadPrinterAddress(), printerCallback);
            // Any constant not listed above falls back to a DPP printer.
            default:
                return new DppPrinter(context, loadPrinterAddress(), printerCallback);
        }
    }
}
