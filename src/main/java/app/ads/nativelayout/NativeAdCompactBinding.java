package app.ads.nativelayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding with no media view and no container layout. It holds seven final fields.
 */
public final class NativeAdCompactBinding implements RootProvider {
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
    public final AppCompatTextView headlineView;

    @NonNull
    public final NativeAdView secondaryAdView;

    /**
     * The parameter names do not match the fields. tvAttribute fills callToActionView, tvTitle
     * fills headlineView, tvAuthors fills bodyView, tvYear fills advertiserView, ivMedia fills
     * secondaryAdView, and ivThumbnail fills iconView. Callers must follow the position, not the
     * names.
     */
    public NativeAdCompactBinding(@NonNull NativeAdView rootview,
                                   @NonNull AppCompatTextView tvAttribute,
                                   @NonNull NativeAdView ivMedia,
                                   @NonNull AppCompatTextView tvAuthors,
                                   @NonNull AppCompatTextView tvTitle,
                                   @NonNull AppCompatImageView ivThumbnail,
                                   @NonNull AppCompatTextView tvYear) {
        this.rootView = rootview;
        this.headlineView = tvTitle;
        this.secondaryAdView = ivMedia;
        this.bodyView = tvAuthors;
        this.callToActionView = tvAttribute;
        this.iconView = ivThumbnail;
        this.advertiserView = tvYear;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
