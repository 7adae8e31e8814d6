package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as RatioCardPairBinding: root is cardLeft, with image and cardRight kept as separate
 * fields.
 */
public final class RatioCardTripleBinding implements ViewBinding {
    @NonNull
    public final RatioCardView cardLeft;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RatioCardView cardRight;

    public RatioCardTripleBinding(@NonNull RatioCardView cardLeft, @NonNull AppCompatImageView image,
            @NonNull RatioCardView cardRight) {
        this.cardLeft = cardLeft;
        this.image = image;
        this.cardRight = cardRight;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return cardLeft;
    }
}
