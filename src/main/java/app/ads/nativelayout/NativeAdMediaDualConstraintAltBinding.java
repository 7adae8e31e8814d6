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
 * Holds the same views as NativeAdMediaDualConstraintBinding, but the second NativeAdView is named
 * nativeAdView and the constructor order differs.
 */
public final class NativeAdMediaDualConstraintAltBinding implements RootProvider {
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
    public final ConstraintLayout innerConstraintLayout;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final AppCompatTextView headlineView;
    @NonNull
    public final ConstraintLayout constraintContainer;

    /**
     * Here advertiserView is the second argument and headlineView the last, the reverse of
     * NativeAdMediaDualConstraintBinding. Both are AppCompatTextView, so a call copied from that
     * class compiles and binds them crosswise.
     */
    public NativeAdMediaDualConstraintAltBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView advertiserView, @NonNull NativeAdView nativeAdView,
            @NonNull AppCompatTextView bodyView, @NonNull AppCompatTextView callToActionView,
            @NonNull AppCompatImageView iconView, @NonNull MediaView mediaView,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull ConstraintLayout innerConstraintLayout,
            @NonNull AppCompatTextView headlineView) {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.nativeAdView = nativeAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.innerConstraintLayout = innerConstraintLayout;
        this.mediaView = mediaView;
        this.headlineView = headlineView;
        this.constraintContainer = constraintContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns rootView, never nativeAdView.
        return rootView;
    }
}
