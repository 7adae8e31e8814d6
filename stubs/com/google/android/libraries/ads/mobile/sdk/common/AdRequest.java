// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;
import java.util.Collections;
import java.util.Set;

public class AdRequest {
    private final String adUnitId;
    private final Bundle extras;
    private final String contentUrl;
    private final Set<String> neighboringContentUrls;

    protected AdRequest(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.extras = builder.extras;
        this.contentUrl = builder.contentUrl;
        this.neighboringContentUrls = builder.neighboringContentUrls;
    }

    public String getAdUnitId() { return adUnitId; }

    public Bundle getGoogleExtrasBundle() { return extras; }

    public String getContentUrl() { return contentUrl; }

    public Set<String> getNeighboringContentUrls() { return neighboringContentUrls; }

    public static class Builder {
        final String adUnitId;
        Bundle extras = new Bundle();
        String contentUrl;
        Set<String> neighboringContentUrls = Collections.emptySet();

        public Builder(String adUnitId) { this.adUnitId = adUnitId; }

        public Builder setGoogleExtrasBundle(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /** Adds custom targeting extras. */
        public Builder p(Bundle extras) {
            this.extras.putAll(extras);
            return this;
        }

        public Builder setContentUrl(String url) {
            this.contentUrl = url;
            return this;
        }

        public Builder setNeighboringContentUrls(Set<String> urls) {
            this.neighboringContentUrls = urls;
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
