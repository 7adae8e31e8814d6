// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import java.util.Collections;
import java.util.Set;

public final class AppOpenSignalRequest {
    private final String signalType;
    private final String contentUrl;
    private final Set<String> neighboringContentUrls;

    AppOpenSignalRequest(Builder builder) {
        this.signalType = builder.signalType;
        this.contentUrl = builder.contentUrl;
        this.neighboringContentUrls = builder.neighboringContentUrls;
    }

    public String getSignalType() { return signalType; }

    public String getContentUrl() { return contentUrl; }

    public Set<String> getNeighboringContentUrls() { return neighboringContentUrls; }

    public static final class Builder {
        final String signalType;
        String contentUrl;
        Set<String> neighboringContentUrls = Collections.emptySet();

        public Builder(String signalType) { this.signalType = signalType; }

        public Builder setContentUrl(String url) {
            this.contentUrl = url;
            return this;
        }

        public Builder setNeighboringContentUrls(Set<String> urls) {
            this.neighboringContentUrls = urls;
            return this;
        }

        public AppOpenSignalRequest build() { return new AppOpenSignalRequest(this); }
    }
}
