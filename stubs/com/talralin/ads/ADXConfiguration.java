// Stand-in for the ADX ad SDK's configuration: app id and how GDPR consent is asked.
package com.talralin.ads;

public final class ADXConfiguration {
    public enum GdprType {
        DIRECT_CONFIRM
    }

    public final String appId;
    public final GdprType gdprType;

    private ADXConfiguration(String appId, GdprType gdprType) {
        this.appId = appId;
        this.gdprType = gdprType;
    }

    public static final class Builder {
        private String appId;
        private GdprType gdprType;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setGdprType(GdprType gdprType) {
            this.gdprType = gdprType;
            return this;
        }

        public ADXConfiguration build() {
            return new ADXConfiguration(appId, gdprType);
        }
    }
}
