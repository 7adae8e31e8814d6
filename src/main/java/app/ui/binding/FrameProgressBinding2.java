package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a FrameLayout holding a ProgressBar. getRoot returns the FrameLayout, not the
 * progress bar.
 */
public final class FrameProgressBinding2 implements RootProvider {
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ProgressBar progressBar;

    public FrameProgressBinding2(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar2) {
        this.frameRoot = frameLayout;
        this.progressBar = progressBar2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameRoot;
    }
}
