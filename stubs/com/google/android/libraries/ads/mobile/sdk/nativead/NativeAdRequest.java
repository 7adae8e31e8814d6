// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;
import java.util.List;

public final class NativeAdRequest extends AdRequest {
    private final List<NativeAd.NativeAdType> adTypes;
    private final VideoOptions videoOptions;
    private final NativeAd.NativeMediaAspectRatio mediaAspectRatio;
    private final AdChoicesPlacement adChoicesPlacement;

    NativeAdRequest(Builder builder) {
        super(builder);
        this.adTypes = builder.adTypes;
        this.videoOptions = builder.videoOptions;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.adChoicesPlacement = builder.adChoicesPlacement;
    }

    public List<NativeAd.NativeAdType> getNativeAdTypes() { return adTypes; }

    public VideoOptions getVideoOptions() { return videoOptions; }

    public NativeAd.NativeMediaAspectRatio getMediaAspectRatio() { return mediaAspectRatio; }

    public AdChoicesPlacement getAdChoicesPlacement() { return adChoicesPlacement; }

    public static final class Builder extends AdRequest.Builder {
        final List<NativeAd.NativeAdType> adTypes;
        VideoOptions videoOptions;
        NativeAd.NativeMediaAspectRatio mediaAspectRatio = NativeAd.NativeMediaAspectRatio.UNKNOWN;
        AdChoicesPlacement adChoicesPlacement = AdChoicesPlacement.TOP_RIGHT;

        public Builder(String adUnitId, List<NativeAd.NativeAdType> adTypes) {
            super(adUnitId);
            this.adTypes = adTypes;
        }

        /** Sets the video options. */
        public Builder E(VideoOptions options) {
            this.videoOptions = options;
            return this;
        }

        /** Sets the media aspect ratio. */
        public Builder D(NativeAd.NativeMediaAspectRatio ratio) {
            this.mediaAspectRatio = ratio;
            return this;
        }

        /** Sets where the AdChoices icon goes. */
        public Builder A(AdChoicesPlacement placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        /** Builds the native request. */
        public NativeAdRequest y() { return new NativeAdRequest(this); }

        @Override
        public NativeAdRequest build() { return y(); }
    }
}
