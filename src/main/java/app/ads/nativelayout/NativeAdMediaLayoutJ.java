/*
 * Holds final references to nine views of a native ad layout with a media view but no media group
 * field, set once by the constructor, and returns the root NativeAdView from getRoot().
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * View binding of the layout that NativeStyle311Factory inflates: one field per view id, in the
 * order the factory passes them; the root NativeAdView also fills adView.
 */
public final class NativeAdMediaLayoutJ implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final AppCompatTextView adChoice;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final AppCompatTextView bodyTV;
    @NonNull
    public final AppCompatTextView ctaTV;
    @NonNull
    public final AppCompatImageView iconIV;
    /**
     * MediaView is the only media field here; unlike the other NativeAdMediaLayout bindings, no
     * mediaGroup container is bound.
     */
    @NonNull
    public final MediaView mediaContent;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final AppCompatTextView titleTV;

    /**
     * After rootView the parameters follow the alphabetical order of their names, with no
     * mediaGroup slot. Four share AppCompatTextView and two share NativeAdView, so a swapped pair
     * compiles yet binds the wrong view; null is not rejected.
     */
    public NativeAdMediaLayoutJ(@NonNull NativeAdView rootView, @NonNull AppCompatTextView adChoice, @NonNull NativeAdView adView, @NonNull AppCompatTextView bodyTV, @NonNull AppCompatTextView ctaTV, @NonNull AppCompatImageView iconIV, @NonNull MediaView mediaContent, @NonNull RelativeLayout rlAd, @NonNull AppCompatTextView titleTV) {
        this.rootView = rootView;
        this.adChoice = adChoice;
        this.adView = adView;
        this.bodyTV = bodyTV;
        this.ctaTV = ctaTV;
        this.iconIV = iconIV;
        this.mediaContent = mediaContent;
        this.rlAd = rlAd;
        this.titleTV = titleTV;
    }

    /**
     * Overrides with a NativeAdView return, narrower than ViewBinding's View, so code holding this
     * class needs no cast.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }
}
