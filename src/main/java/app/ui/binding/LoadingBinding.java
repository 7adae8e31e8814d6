package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * LoadingBinding - Binding for a layout with a progress bar
 */
public final class LoadingBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    /**
     * Plain View references, so only base View methods such as visibility or background are
     * reachable without a cast.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(@NonNull FrameLayout root, @NonNull View firstDivider,
            @NonNull View secondDivider, @NonNull AppCompatImageView startIcon,
            @NonNull AppCompatImageView endIcon, @NonNull ProgressBar progressBar) {
        // Same-typed parameters sit side by side (two Views, two image views), so argument order
        // at the call site must match the layout.
        this.root = root;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
