package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Holds the views of one native ad layout. Every field is final and set once in the constructor,
 * so the object keeps no other state.
 */
public final class NativeAdMediaConstraintBinding implements RootProvider {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final AppCompatTextView advertiserView;

    @NonNull
    public final ConstraintLayout constraintLayout;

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

    /**
     * Arguments are taken by position, and several share a type. Swapping two text views, or the
     * two NativeAdView arguments, still compiles. Here containerLayout comes first and rootView
     * ninth.
     */
    public NativeAdMediaConstraintBinding(@NonNull RelativeLayout containerLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView headlineView,
            @NonNull AppCompatTextView bodyView,
            @NonNull AppCompatTextView callToActionView,
            @NonNull AppCompatTextView advertiserView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull MediaView mediaView, @NonNull NativeAdView rootView,
            @NonNull NativeAdView secondaryAdView) {
        this.rootView = rootView;
        this.headlineView = headlineView;
        this.secondaryAdView = secondaryAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.mediaView = mediaView;
        this.constraintLayout = constraintLayout;
        this.advertiserView = advertiserView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This returns rootView, not containerLayout, even though containerLayout is the first
        // constructor argument.
        return rootView;
    }
}
