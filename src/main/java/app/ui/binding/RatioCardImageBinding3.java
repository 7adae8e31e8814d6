package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;

/**
 * View Binding实现
 */
public final class RatioCardImageBinding3 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioCardView root;

    public final @NonNull
    AppCompatImageView imageView;

    public RatioCardImageBinding3(final @NonNull RatioCardView root, final @NonNull AppCompatImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Widens the RatioCardView root to View; keep using the typed root field for card-specific
     * calls.
     */
    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
