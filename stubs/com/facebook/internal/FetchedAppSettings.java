// Stand-in for the Facebook SDK's FetchedAppSettings: the app settings the Graph server gave.
package com.facebook.internal;

public final class FetchedAppSettings {
    /**
     * Holds one setting only; the SDK's class holds many more.
     */
    private final String restrictiveDataSetting;

    public FetchedAppSettings(String restrictiveDataSetting) {
        this.restrictiveDataSetting = restrictiveDataSetting;
    }

    public String getRestrictiveDataSetting() {
        return restrictiveDataSetting;
    }
}
