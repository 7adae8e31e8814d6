package app.ads.nativelayout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * This binding holds callToActionButton, an AppCompatButton, instead of a callToActionView text
 * view. Code that reads callToActionView does not apply to it.
 */
public final class NativeAdMediaButtonBinding implements RootProvider {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final AppCompatTextView advertiserView;

    @NonNull
    public final AppCompatTextView bodyView;

    @NonNull
    public final AppCompatButton callToActionButton;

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
     * callToActionButton has its own type, so misplacing it fails to compile. The three text views
     * and the two NativeAdView arguments share types and rely on position alone.
     */
    public NativeAdMediaButtonBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView headlineView,
            @NonNull NativeAdView secondaryAdView,
            @NonNull AppCompatTextView bodyView,
            @NonNull AppCompatButton callToActionButton,
            @NonNull AppCompatImageView iconView,
            @NonNull MediaView mediaView,
            @NonNull FrameLayout frameContainer,
            @NonNull RelativeLayout containerLayout,
            @NonNull AppCompatTextView advertiserView) {
        this.rootView = rootView;
        this.headlineView = headlineView;
        this.secondaryAdView = secondaryAdView;
        this.bodyView = bodyView;
        this.callToActionButton = callToActionButton;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.frameContainer = frameContainer;
        this.containerLayout = containerLayout;
        this.advertiserView = advertiserView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only rootView is returned; secondaryAdView is reached through its field.
        return rootView;
    }
}
