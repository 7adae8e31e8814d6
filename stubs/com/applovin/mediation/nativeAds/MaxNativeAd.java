// Stand-in for the AppLovin MAX SDK's MaxNativeAd (not served here): the assets of a loaded native ad.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    private final String title;
    private final String body;
    private final String callToAction;
    private final View mediaView;

    public MaxNativeAd(String title, String body, String callToAction, View mediaView) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.mediaView = mediaView;
    }

    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public View getMediaView() { return mediaView; }
}
