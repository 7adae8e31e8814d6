// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public final class InitializationConfig {
    private final String applicationId;

    InitializationConfig(String applicationId) { this.applicationId = applicationId; }

    public String getApplicationId() { return applicationId; }

    public static final class Builder {
        private final String applicationId;

        public Builder(String applicationId) { this.applicationId = applicationId; }

        public InitializationConfig build() { return new InitializationConfig(applicationId); }
    }
}
