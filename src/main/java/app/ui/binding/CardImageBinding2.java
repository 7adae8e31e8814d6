package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.common.widgets.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Uses RatioImageView from com.common.widgets, which is a different class from the com.bralerix.widget
 * RatioImageView used by other bindings.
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
