package app.ads.nativelayout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.kk.valtara.widget.blur.AdBlurDrawableView;

/**
 * Holds the same views as NativeAdMediaFrameAltBinding plus an AdBlurDrawableView. Every field is
 * final and set once.
 */
public final class NativeAdBlurMediaBinding implements RootProvider {
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final AppCompatTextView advertiserView;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final AdBlurDrawableView blurView;
    @NonNull
    public final AppCompatTextView bodyView;
    @NonNull
    public final AppCompatTextView callToActionView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final AppCompatTextView headlineView;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * blurView is the fourth argument, so every later argument sits one place further than in
     * NativeAdMediaFrameAltBinding. Call to action precedes headline, and body is last. A shifted
     * call fails to compile only where the types differ.
     */
    public NativeAdBlurMediaBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView advertiserView, @NonNull NativeAdView nativeAdView,
            @NonNull AdBlurDrawableView blurView, @NonNull AppCompatTextView callToActionView,
            @NonNull AppCompatTextView headlineView, @NonNull AppCompatImageView iconView,
            @NonNull MediaView mediaView, @NonNull FrameLayout frameContainer,
            @NonNull RelativeLayout containerLayout, @NonNull AppCompatTextView bodyView) {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.nativeAdView = nativeAdView;
        this.blurView = blurView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.mediaView = mediaView;
        this.headlineView = headlineView;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only rootView is returned; nativeAdView and blurView are reached through their fields.
        return rootView;
    }
}
