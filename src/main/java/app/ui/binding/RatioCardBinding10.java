package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;
import com.bralerix.widget.RatioImageView;

/**
 * View Binding实现
 */
public final class RatioCardBinding10 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioCardView root;

    public final @NonNull RatioImageView imageView;

    public final @NonNull FrameLayout layoutOverlay;

    public final @NonNull
    AppCompatImageView iconView;

    public RatioCardBinding10(final @NonNull RatioCardView root, final @NonNull RatioImageView imageView, final @NonNull FrameLayout layoutOverlay, final @NonNull AppCompatImageView iconView) {
        this.root = root;
        this.imageView = imageView;
        this.layoutOverlay = layoutOverlay;
        this.iconView = iconView;
    }

    /**
     * Widens root to View; read the root field when RatioCardView methods are needed.
     */
    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
