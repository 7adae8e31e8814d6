package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a FrameLayout root with an icon and a title. getRoot returns rootFrame, and both child
 * references are stored exactly as passed.
 */
public final class FrameImageTextBinding implements RootProvider {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatTextView titleText;

    public FrameImageTextBinding(@NonNull FrameLayout rootFrame,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }
}
