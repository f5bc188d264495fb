package com.dorbetix.android.notifications;

/**
 * EventBus event posted when a push notification changes data shown in the foreground.
 */
public class NotificationEvent {
    public enum Type {
        ROUTE_CHANGED
    }

    private final Type type;

    public NotificationEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
