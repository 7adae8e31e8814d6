/*
 * Keeps ten views of a native ad layout in which both mediaGroup and rlAd are ConstraintLayouts,
 * alongside a MediaView, an icon and four text views. The constructor sets each public final field
 * once and getRoot returns the root NativeAdView.
 */
package app.ads.nativelayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * View binding of the layout that NativeStyle319Factory inflates: one field per view id, in the
 * order the factory passes them; the root NativeAdView also fills adView.
 */
public final class NativeAdMediaDualConstraintAltBinding implements RootProvider {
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
    @NonNull
    public final MediaView mediaContent;
    /**
     * mediaGroup and rlAd share the ConstraintLayout type and sit next to each other in the
     * constructor, so passing them in swapped order compiles and leaves each field holding the
     * other view.
     */
    @NonNull
    public final ConstraintLayout mediaGroup;
    @NonNull
    public final ConstraintLayout rlAd;
    @NonNull
    public final AppCompatTextView titleTV;

    /**
     * No argument is checked or copied; the fields keep the references given.
     */
    public NativeAdMediaDualConstraintAltBinding(@NonNull NativeAdView rootView, @NonNull AppCompatTextView adChoice, @NonNull NativeAdView adView, @NonNull AppCompatTextView bodyTV, @NonNull AppCompatTextView ctaTV, @NonNull AppCompatImageView iconIV, @NonNull MediaView mediaContent, @NonNull ConstraintLayout mediaGroup, @NonNull ConstraintLayout rlAd, @NonNull AppCompatTextView titleTV) {
        this.rootView = rootView;
        this.adChoice = adChoice;
        this.adView = adView;
        this.bodyTV = bodyTV;
        this.ctaTV = ctaTV;
        this.iconIV = iconIV;
        this.mediaContent = mediaContent;
        this.mediaGroup = mediaGroup;
        this.rlAd = rlAd;
        this.titleTV = titleTV;
    }

    /**
     * Returns rootView as stored; no view is looked up or created here.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }
}
