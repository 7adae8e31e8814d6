// Stand-in for the AppLovin MAX SDK's MaxNativeAdView (not served here): inflates the binder's layout and finds its parts.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final View mainView;
    private final TextView titleTextView;
    private final TextView bodyTextView;
    private final TextView advertiserTextView;
    private final ImageView iconImageView;
    private final ViewGroup mediaContentViewGroup;
    private final ViewGroup optionsContentViewGroup;
    private final Button callToActionButton;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        mainView = LayoutInflater.from(context).inflate(binder.layoutId, this, false);
        addView(mainView);
        titleTextView = find(binder.titleTextViewId);
        bodyTextView = find(binder.bodyTextViewId);
        advertiserTextView = find(binder.advertiserTextViewId);
        iconImageView = find(binder.iconImageViewId);
        mediaContentViewGroup = find(binder.mediaContentViewGroupId);
        optionsContentViewGroup = find(binder.optionsContentViewGroupId);
        View cta = binder.callToActionButtonId == -1 ? null : mainView.findViewById(binder.callToActionButtonId);
        callToActionButton = cta instanceof Button ? (Button) cta : null;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        if (id == -1) return null;
        try {
            return (T) mainView.findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public View getMainView() { return mainView; }
    public TextView getTitleTextView() { return titleTextView; }
    public TextView getBodyTextView() { return bodyTextView; }
    public TextView getAdvertiserTextView() { return advertiserTextView; }
    public ImageView getIconImageView() { return iconImageView; }
    public ViewGroup getMediaContentViewGroup() { return mediaContentViewGroup; }
    public ViewGroup getOptionsContentViewGroup() { return optionsContentViewGroup; }
    public Button getCallToActionButton() { return callToActionButton; }
}
