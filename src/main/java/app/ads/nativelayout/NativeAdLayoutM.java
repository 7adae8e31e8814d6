/*
 * Keeps final references to eight views of a native ad layout with no media view, set once by the
 * constructor, and returns the root NativeAdView from getRoot().
 */
package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * View binding of the layout that BannerStyle215Factory inflates: one field per view id, in the
 * order the factory passes them; the root NativeAdView also fills adView.
 */
public final class NativeAdLayoutM implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final AppCompatTextView bodyTV;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final AppCompatTextView ctaTV;
    @NonNull
    public final AppCompatTextView titleTV;
    @NonNull
    public final AppCompatImageView iconIV;
    @NonNull
    public final RelativeLayout infoViewGroup;
    @NonNull
    public final AppCompatTextView adChoice;

    /**
     * Unlike the other eight-view bindings, the order here is not alphabetical: bodyTV is second
     * and adChoice last. All four text views share AppCompatTextView, so a call copied from
     * another binding compiles but binds the wrong views; null is not rejected.
     */
    public NativeAdLayoutM(@NonNull NativeAdView rootView, @NonNull AppCompatTextView bodyTV, @NonNull NativeAdView adView, @NonNull AppCompatTextView ctaTV, @NonNull AppCompatTextView titleTV, @NonNull AppCompatImageView iconIV, @NonNull RelativeLayout infoViewGroup, @NonNull AppCompatTextView adChoice) {
        this.rootView = rootView;
        this.bodyTV = bodyTV;
        this.adView = adView;
        this.ctaTV = ctaTV;
        this.titleTV = titleTV;
        this.iconIV = iconIV;
        this.infoViewGroup = infoViewGroup;
        this.adChoice = adChoice;
    }

    /**
     * Narrows ViewBinding's View return to NativeAdView, so holders of this class skip the cast;
     * it returns rootView, not adView.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }
}
