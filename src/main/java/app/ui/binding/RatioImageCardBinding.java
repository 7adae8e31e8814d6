package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the CardView; image is a RatioImageView, not a plain image view.
 */
public final class RatioImageCardBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final RatioImageView image;

    public RatioImageCardBinding(@NonNull CardView card, @NonNull RatioImageView image) {
        this.card = card;
        this.image = image;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return card;
    }
}
