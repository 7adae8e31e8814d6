package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Holds the views of a FrameLayout-rooted layout. All fields are final, so a binding always points
 * at the views it was built with.
 */
public final class LoadingOverlayBinding implements RootProvider {
    @NonNull public final FrameLayout rootLayout;
    /**
     * topDivider and bottomDivider share a type, as do leftIcon and rightIcon. Swapped constructor
     * arguments compile without error.
     */
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;
    @NonNull public final AppCompatImageView leftIcon;
    @NonNull public final AppCompatImageView rightIcon;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final AppCompatTextView messageText;

    public LoadingOverlayBinding(@NonNull FrameLayout rootLayout, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView messageText) {
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
