// Stand-in for the TradPlus SDK's TPNativeAdView (not served here): the assets of a native ad.
package com.tradplus.ads.base.adapter.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TPNativeAdView {
    private String title;
    private String subTitle;
    private String advertiserName;
    private String callToAction;
    private Drawable iconImage;
    private String iconImageUrl;
    private View iconView;
    private Drawable mainImage;
    private String mainImageUrl;
    private View mediaView;
    private float aspectRatio;

    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String v) { subTitle = v; }
    public String getAdvertiserName() { return advertiserName; }
    public void setAdvertiserName(String v) { advertiserName = v; }
    public String getCallToAction() { return callToAction; }
    public void setCallToAction(String v) { callToAction = v; }
    public Drawable getIconImage() { return iconImage; }
    public void setIconImage(Drawable v) { iconImage = v; }
    public String getIconImageUrl() { return iconImageUrl; }
    public void setIconImageUrl(String v) { iconImageUrl = v; }
    public View getIconView() { return iconView; }
    public void setIconView(View v) { iconView = v; }
    public Drawable getMainImage() { return mainImage; }
    public void setMainImage(Drawable v) { mainImage = v; }
    public String getMainImageUrl() { return mainImageUrl; }
    public void setMainImageUrl(String v) { mainImageUrl = v; }
    public View getMediaView() { return mediaView; }
    public void setMediaView(View v) { mediaView = v; }
    public float getAspectRatio() { return aspectRatio; }
    public void setAspectRatio(float v) { aspectRatio = v; }
}
