package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

/**
 * View Binding实现
 */
public final class CardImageBinding5 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    CardView root;

    public final @NonNull
    AppCompatImageView imageVector;

    /**
     * A RatioImageView, a separate view from imageVector.
     */
    public final @NonNull
    RatioImageView ratioImageView;

    public CardImageBinding5(final @NonNull CardView root, final @NonNull AppCompatImageView imageVector, final @NonNull RatioImageView ratioImageView) {
        this.root = root;
        this.imageVector = imageVector;
        this.ratioImageView = ratioImageView;
    }

    /**
     * Widens the CardView root to View; use the root field for card calls.
     */
    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
