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
 * Binding with a MediaView and two ConstraintLayout fields, constraintContainer and
 * innerConstraintLayout. Every field is final and set once.
 */
public final class NativeAdMediaDualConstraintBinding implements RootProvider {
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
    public final ConstraintLayout innerConstraintLayout;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final AppCompatTextView headlineView;

    @NonNull
    public final NativeAdView secondaryAdView;

    @NonNull
    public final ConstraintLayout constraintContainer;

    /**
     * constraintContainer comes before innerConstraintLayout, and both are ConstraintLayout. The
     * two NativeAdView arguments also share a type. Swapping either pair compiles but binds the
     * wrong view.
     */
    public NativeAdMediaDualConstraintBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatTextView headlineView,
            @NonNull NativeAdView secondaryAdView,
            @NonNull AppCompatTextView bodyView,
            @NonNull AppCompatTextView callToActionView,
            @NonNull AppCompatImageView iconView,
            @NonNull MediaView mediaView,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull ConstraintLayout innerConstraintLayout,
            @NonNull AppCompatTextView advertiserView) {
        this.rootView = rootView;
        this.headlineView = headlineView;
        this.secondaryAdView = secondaryAdView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.constraintContainer = constraintContainer;
        this.innerConstraintLayout = innerConstraintLayout;
        this.advertiserView = advertiserView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Only rootView is returned; secondaryAdView is reached through its field.
        return rootView;
    }
}
