package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

/**
 * RatioCardBinding3 - Binding for ratio-based card with image
 */
public final class RatioCardBinding3 implements RootProvider {
    /**
     * A CardView root, exposed as a plain View by getRoot.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Typed as RatioImageView, so callers reach its own members without casting.
     */
    @NonNull
    public final RatioImageView ratioImage;

    public RatioCardBinding3(@NonNull CardView root, @NonNull AppCompatImageView imageView,
            @NonNull RatioImageView ratioImage) {
        this.root = root;
        this.imageView = imageView;
        this.ratioImage = ratioImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
