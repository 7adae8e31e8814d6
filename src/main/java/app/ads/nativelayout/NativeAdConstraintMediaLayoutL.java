/*
 * Binds ten views of a native ad layout with a media area to final public fields, filled only by
 * the constructor, and exposes the root NativeAdView through getRoot().
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * View binding of the layout that Style313Factory inflates: one field per view id, in the
 * order the factory passes them; the root NativeAdView also fills adView.
 */
public final class NativeAdConstraintMediaLayoutL implements ViewBinding {
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final AppCompatImageView iconIV;
    @NonNull
    public final AppCompatTextView adChoice;
    @NonNull
    public final AppCompatTextView bodyTV;
    @NonNull
    public final AppCompatTextView ctaTV;
    @NonNull
    public final AppCompatTextView titleTV;
    /**
     * A ConstraintLayout here, unlike the FrameLayout mediaGroup in the NativeAdMediaLayout
     * bindings, so shared code typed for FrameLayout needs a cast to use it.
     */
    @NonNull
    public final ConstraintLayout mediaGroup;
    @NonNull
    public final MediaView mediaContent;
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final NativeAdView adView;

    public NativeAdConstraintMediaLayoutL(@NonNull RelativeLayout rlAd, @NonNull AppCompatImageView iconIV, @NonNull AppCompatTextView adChoice, @NonNull AppCompatTextView bodyTV, @NonNull AppCompatTextView ctaTV, @NonNull AppCompatTextView titleTV, @NonNull ConstraintLayout mediaGroup, @NonNull MediaView mediaContent, @NonNull NativeAdView rootView, @NonNull NativeAdView adView) {
        this.rlAd = rlAd;
        this.iconIV = iconIV;
        this.adChoice = adChoice;
        this.bodyTV = bodyTV;
        this.ctaTV = ctaTV;
        this.titleTV = titleTV;
        this.mediaGroup = mediaGroup;
        this.mediaContent = mediaContent;
        this.rootView = rootView;
        this.adView = adView;
    }

    /**
     * Overrides with a NativeAdView return, narrower than ViewBinding's View, so holders of this
     * class get the ad view directly; rootView is returned, not adView.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }
}
