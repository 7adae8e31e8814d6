package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Holds the views of a native ad layout that has no media view. Every field is final and set only
 * by the constructor.
 */
public final class NativeAdRelativeBinding implements RootProvider {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final AppCompatTextView advertiserView;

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

    @NonNull
    public final NativeAdView secondaryAdView;

    /**
     * Two NativeAdView and four AppCompatTextView parameters share types, so a swapped argument
     * compiles silently. rootView must be the first NativeAdView and secondaryAdView the second.
     */
    public NativeAdRelativeBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView headlineView,
            @NonNull NativeAdView secondaryAdView,
            @NonNull AppCompatTextView bodyView,
            @NonNull AppCompatTextView callToActionView,
            @NonNull AppCompatImageView iconView,
            @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView advertiserView) {
        this.rootView = rootView;
        this.headlineView = headlineView;
        this.secondaryAdView = secondaryAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.advertiserView = advertiserView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
