// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class BannerAdRequest extends AdRequest {
    private final AdSize adSize;

    BannerAdRequest(Builder builder) {
        super(builder);
        this.adSize = builder.adSize;
    }

    public AdSize getAdSize() { return adSize; }

    public static final class Builder extends AdRequest.Builder {
        final AdSize adSize;

        public Builder(String adUnitId, AdSize adSize) {
            super(adUnitId);
            this.adSize = adSize;
        }

        /** Builds the banner request. */
        public BannerAdRequest x() { return new BannerAdRequest(this); }

        @Override
        public BannerAdRequest build() { return x(); }
    }
}
