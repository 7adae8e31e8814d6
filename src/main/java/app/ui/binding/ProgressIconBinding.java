package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an icon row's views. getRoot returns rootLayout.
 */
public final class ProgressIconBinding implements ViewBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatImageView checkImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View topDivider;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The two dividers share a type, and so do the two images. Callers must keep this order, since
     * a swap still compiles.
     */
    public ProgressIconBinding(@NonNull FrameLayout rootLayout, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView checkImage, @NonNull ProgressBar progressBar) {
        super();
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        this.checkImage = checkImage;
        this.progressBar = progressBar;
    }
}
