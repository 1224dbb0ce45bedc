// Stand-in for OneSignal's foreground-arrival event: completing it with a notification shows that one.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notification) {
        if (notification != null) OneSignal.show(notification);
    }
}
