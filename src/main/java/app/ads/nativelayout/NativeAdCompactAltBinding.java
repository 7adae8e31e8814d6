package app.ads.nativelayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding with no media view. Every field is final and set once in the constructor.
 */
public final class NativeAdCompactAltBinding implements RootProvider {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final AppCompatTextView advertiserView;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final AppCompatTextView bodyView;
    @NonNull
    public final AppCompatTextView callToActionView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView headlineView;

    /**
     * The text views arrive as advertiser, call to action, headline, and then body last. All four
     * are AppCompatTextView, so only position keeps them apart.
     */
    public NativeAdCompactAltBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView advertiserView, @NonNull NativeAdView nativeAdView,
            @NonNull AppCompatTextView callToActionView, @NonNull AppCompatTextView headlineView,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView bodyView) {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.nativeAdView = nativeAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.headlineView = headlineView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
