/*
 * Bundles seven views of a native ad layout built from text views and one icon image so code can
 * reach each by field; the constructor sets them and getRoot returns the root.
 */
package app.ads.nativelayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * View binding of the layout that BannerStyle218Factory inflates: one field per view id, in the
 * order the factory passes them; the root NativeAdView also fills adView.
 */
public final class NativeAdCompactBinding implements RootProvider {
    @NonNull
    public final NativeAdView rootView;
    /**
     * adChoice, bodyTV, ctaTV and titleTV are all AppCompatTextView, so what each one holds rests
     * only on the constructor position it is passed in.
     */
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
    public final AppCompatTextView titleTV;

    /**
     * Copies each reference into its final field with no checks; a null gets through despite
     * NonNull, which is not enforced at runtime.
     */
    public NativeAdCompactBinding(@NonNull NativeAdView rootView, @NonNull AppCompatTextView adChoice, @NonNull NativeAdView adView, @NonNull AppCompatTextView bodyTV, @NonNull AppCompatTextView ctaTV, @NonNull AppCompatImageView iconIV, @NonNull AppCompatTextView titleTV) {
        this.rootView = rootView;
        this.adChoice = adChoice;
        this.adView = adView;
        this.bodyTV = bodyTV;
        this.ctaTV = ctaTV;
        this.iconIV = iconIV;
        this.titleTV = titleTV;
    }

    /**
     * Hands back rootView as the layout root; adView is a separate field and is not consulted.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }
}
