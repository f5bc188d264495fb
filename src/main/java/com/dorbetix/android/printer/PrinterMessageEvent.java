/*
 * Event posted on EventBus to signal a printer problem. It carries a Type and maps it to a
 * user-facing text through getMessage, which toString also includes. Each of the four types has
 * its own message.
 */
package com.dorbetix.android.printer;

public class PrinterMessageEvent {
    public Type mType;

    public PrinterMessageEvent(Type mType) {
        this.mType = mType;
    }

    @Override
    public String toString() {
        return "PrinterMessageEvent{" +
                "mType=" + mType +
                ", msg='" + getMessage() + '\'' +
                '}';
    }

    public String getMessage() {
        // mType must be non-null, because switching on a null enum throws NullPointerException.
        switch (mType) {
            case LOW_ENERGY:
                return "Battery low, please connect your printer to charger.";
            case OVERHEAT:
                return "Printer is overheat, please wait and try again.";
            case PRINT:
                return "Printing failed.";
            case CONNECT:
                return "Printer connection failed.";

            default:
                return "";
        }
    }

    public enum Type {
        LOW_ENERGY,
        OVERHEAT,
        PRINT,
        CONNECT
    }
}
