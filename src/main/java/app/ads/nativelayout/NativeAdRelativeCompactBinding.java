package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Holds the same views as NativeAdRelativeBinding, with no media view. Every field is final and
 * set only here.
 */
public final class NativeAdRelativeCompactBinding implements RootProvider {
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
     * The constructor order matches NativeAdRelativeBinding. The two NativeAdView and four
     * AppCompatTextView arguments are told apart only by position, so rootView must come first.
     */
    public NativeAdRelativeCompactBinding(@NonNull NativeAdView rootView,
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
