package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a RatioImageView in a card.
 */
public final class CardImageBinding2 implements RootProvider {
    @NonNull public final CardView rootCard;
    @NonNull public final RatioImageView imageView;

    public CardImageBinding2(@NonNull CardView rootCard, @NonNull RatioImageView imageView) {
        this.rootCard = rootCard;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
