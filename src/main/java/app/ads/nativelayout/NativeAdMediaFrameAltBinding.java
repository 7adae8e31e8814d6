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

/**
 * Binding with a MediaView, a FrameLayout and a RelativeLayout. Every field is final and set once.
 */
public final class NativeAdMediaFrameAltBinding implements RootProvider {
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
    public final MediaView mediaView;
    @NonNull
    public final AppCompatTextView headlineView;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Call to action and headline come before the media arguments, while bodyView is last. These
     * four AppCompatTextView arguments, like the two NativeAdView arguments, are told apart only
     * by position.
     */
    public NativeAdMediaFrameAltBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView advertiserView, @NonNull NativeAdView nativeAdView,
            @NonNull AppCompatTextView callToActionView, @NonNull AppCompatTextView headlineView,
            @NonNull AppCompatImageView iconView, @NonNull MediaView mediaView,
            @NonNull FrameLayout frameContainer, @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView bodyView) {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.nativeAdView = nativeAdView;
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
        return rootView;
    }
}
