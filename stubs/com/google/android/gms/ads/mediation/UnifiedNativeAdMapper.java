// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served: no network; loads answer with a placeholder ad.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;
import com.google.android.gms.ads.formats.NativeAd;
import java.util.List;
import java.util.Map;

/** Holds a mediated native ad's assets. */
public abstract class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private String advertiser;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private Bundle extras = new Bundle();
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;

    public String getHeadline() { return headline; }

    public void setHeadline(String headline) { this.headline = headline; }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public String getCallToAction() { return callToAction; }

    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public String getAdvertiser() { return advertiser; }

    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }

    public NativeAd.Image getIcon() { return icon; }

    public void setIcon(NativeAd.Image icon) { this.icon = icon; }

    public List<NativeAd.Image> getImages() { return images; }

    public void setImages(List<NativeAd.Image> images) { this.images = images; }

    public Bundle getExtras() { return extras; }

    public void setExtras(Bundle extras) { this.extras = extras; }

    public boolean getOverrideClickHandling() { return overrideClickHandling; }

    public void setOverrideClickHandling(boolean v) { overrideClickHandling = v; }

    public boolean getOverrideImpressionRecording() { return overrideImpressionRecording; }

    public void setOverrideImpressionRecording(boolean v) { overrideImpressionRecording = v; }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {}

    public void untrackView(View view) {}

    public void handleClick(View view) {}

    public void recordImpression() {}
}
