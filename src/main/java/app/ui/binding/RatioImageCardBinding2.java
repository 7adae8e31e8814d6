package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bralerix.widget.RatioImageView;
import com.bralerix.widget.RatioCardView;

/**
 * View Binding实现
 */
public final class RatioImageCardBinding2 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RatioCardView root;

    public final @NonNull
    RatioImageView imageView;

    public RatioImageCardBinding2(final @NonNull RatioCardView root, final @NonNull RatioImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
