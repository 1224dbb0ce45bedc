// Stand-in for OneSignal's permission observer: told when the notification permission changes.
package com.onesignal;

public interface OSPermissionObserver {
    void onOSPermissionChanged(OSPermissionStateChanges stateChanges);
}
