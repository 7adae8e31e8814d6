/*
 * Stores eight views of a native ad layout: two NativeAdView references, an icon image, four text
 * views including ctaTV, and a RelativeLayout infoViewGroup, all final and assigned in one
 * constructor call.
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * View binding of the layout that NativeBanner223Factory inflates: one field per view id, in the
 * order the factory passes them; the root NativeAdView also fills adView.
 */
public final class NativeAdRelativeButtonlessBinding implements RootProvider {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final AppCompatTextView adChoice;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final AppCompatTextView bodyTV;
    /**
     * ctaTV is an AppCompatTextView here, like the other text fields, so it shares a type with
     * adChoice, bodyTV and titleTV.
     */
    @NonNull
    public final AppCompatTextView ctaTV;
    @NonNull
    public final AppCompatImageView iconIV;
    @NonNull
    public final RelativeLayout infoViewGroup;
    @NonNull
    public final AppCompatTextView titleTV;

    /**
     * No argument is checked; a null reaches its field because NonNull is only a lint annotation.
     */
    public NativeAdRelativeButtonlessBinding(@NonNull NativeAdView rootView, @NonNull AppCompatTextView adChoice, @NonNull NativeAdView adView, @NonNull AppCompatTextView bodyTV, @NonNull AppCompatTextView ctaTV, @NonNull AppCompatImageView iconIV, @NonNull RelativeLayout infoViewGroup, @NonNull AppCompatTextView titleTV) {
        this.rootView = rootView;
        this.adChoice = adChoice;
        this.adView = adView;
        this.bodyTV = bodyTV;
        this.ctaTV = ctaTV;
        this.iconIV = iconIV;
        this.infoViewGroup = infoViewGroup;
        this.titleTV = titleTV;
    }

    /**
     * Returns rootView, not adView.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }
}
