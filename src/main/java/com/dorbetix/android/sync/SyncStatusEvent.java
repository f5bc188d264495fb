/*
 * Carries a sync status value and a free-text message as one event, posted by the factory helpers;
 * toString prints both fields.
 */
package com.dorbetix.android.sync;

public class SyncStatusEvent {
    public static enum Status {
        WAITING,
        PROGRESS,
        COMPLETE,
        ERROR,
        WARNING,
        CANCELED,
        EMERGENCY_MODE,
        INTERRUPTED
    }
    
    /**
     * Public and mutable; the constructor stores both values as given, including null.
     */
    public Status mStatus;
    public String msg;
    
    public SyncStatusEvent (Status status, String text) {
        this.mStatus = status;
        this.msg = text;
    }    

    @Override
    public String toString() {
        return "SyncStatusEvent{" +
                "mStatus=" + mStatus +
                ", msg='" + msg + '\'' +
                '}';
    }
}
