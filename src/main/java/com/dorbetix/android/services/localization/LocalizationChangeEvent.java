/*
 * Carries whether device location was turned on or off, as an EventBus event.
 */
package com.dorbetix.android.services.localization;

public class LocalizationChangeEvent {
    private Status status;

    public LocalizationChangeEvent(Status status) {
        this.status = status;
    }

    public enum Status {TURNED_ON, TURNED_OFF}

    public Status getStatus() {
        return status;
    }
}
