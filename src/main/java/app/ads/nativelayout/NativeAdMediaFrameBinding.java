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
public final class NativeAdMediaFrameBinding implements RootProvider {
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
    public final MediaView mediaView;

    @NonNull
    public final AppCompatTextView headlineView;

    @NonNull
    public final NativeAdView secondaryAdView;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * The frameContainer and containerLayout arguments differ in type, so the compiler catches a
     * swap there. The four text views and the two NativeAdView arguments share types and rely on
     * position alone.
     */
    public NativeAdMediaFrameBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView headlineView,
            @NonNull NativeAdView secondaryAdView,
            @NonNull AppCompatTextView bodyView,
            @NonNull AppCompatTextView callToActionView,
            @NonNull AppCompatImageView iconView,
            @NonNull MediaView mediaView,
            @NonNull FrameLayout frameContainer,
            @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView advertiserView) {
        this.rootView = rootView;
        this.headlineView = headlineView;
        this.secondaryAdView = secondaryAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.frameContainer = frameContainer;
        this.containerLayout = containerLayout;
        this.advertiserView = advertiserView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
