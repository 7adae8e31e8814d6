package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding with no media view. Every field is final and set only by the constructor.
 */
public final class NativeAdRelativeAltBinding implements RootProvider {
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
    public final RelativeLayout containerLayout;
    @NonNull
    public final AppCompatTextView headlineView;

    /**
     * bodyView comes last, after containerLayout. The four text views and the two NativeAdView
     * arguments share types, so swapping any pair compiles but binds the wrong view.
     */
    public NativeAdRelativeAltBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView advertiserView, @NonNull NativeAdView nativeAdView,
            @NonNull AppCompatTextView callToActionView, @NonNull AppCompatTextView headlineView,
            @NonNull AppCompatImageView iconView, @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView bodyView) {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.nativeAdView = nativeAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.headlineView = headlineView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
