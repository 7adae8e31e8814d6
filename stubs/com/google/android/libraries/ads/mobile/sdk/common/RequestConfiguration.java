// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) { this.testDeviceIds = testDeviceIds; }

    public List<String> getTestDeviceIds() { return testDeviceIds; }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        /** Sets the test device ids. */
        public Builder g(List<String> ids) {
            testDeviceIds = new ArrayList<>(ids);
            return this;
        }

        /** Builds the configuration. */
        public RequestConfiguration a() { return new RequestConfiguration(testDeviceIds); }
    }
}
