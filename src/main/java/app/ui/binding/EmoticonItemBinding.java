package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * View binding whose root is a plain View, holding the item's image views, title, subtitle and
 * divider.
 */
public final class EmoticonItemBinding implements RootProvider {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * Argument order matters: four AppCompatTextView parameters sit between titleTextRef and
     * subtitleTextRef, and the compiler cannot catch a swap among same-typed arguments.
     */
    public EmoticonItemBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView iconViewRef,
            @NonNull AppCompatImageView previewImageRef,
            @NonNull AppCompatImageView thumbnailRef,
            @NonNull AppCompatImageView badgeImageRef,
            @NonNull AppCompatImageView closeImageRef,
            @NonNull AppCompatTextView titleTextRef,
            @NonNull AppCompatTextView extraTextOne,
            @NonNull AppCompatTextView extraTextTwo,
            @NonNull AppCompatTextView extraTextThree,
            @NonNull AppCompatTextView subtitleTextRef,
            @NonNull View dividerRef) {
        this.root = rootView;
        this.iconView = iconViewRef;
        this.previewImage = previewImageRef;
        this.thumbnail = thumbnailRef;
        this.badgeImage = badgeImageRef;
        this.closeImage = closeImageRef;
        this.titleText = titleTextRef;
        this.subtitleText = subtitleTextRef;
        this.divider = dividerRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
