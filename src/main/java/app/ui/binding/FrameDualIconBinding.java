package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a FrameLayout root with two dividers and two icons. Each pair shares a type, so swapped
 * constructor arguments compile without error.
 */
public final class FrameDualIconBinding implements RootProvider {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    @NonNull public final AppCompatImageView leftIcon;
    @NonNull public final AppCompatImageView rightIcon;

    public FrameDualIconBinding(@NonNull FrameLayout rootFrame, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon) {
        this.rootFrame = rootFrame;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }
}
