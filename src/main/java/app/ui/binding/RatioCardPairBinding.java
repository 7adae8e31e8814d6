package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is cardLeft; cardRight is kept as a separate field beside image, so getRoot never returns
 * cardRight.
 */
public final class RatioCardPairBinding implements ViewBinding {
    @NonNull
    public final RatioCardView cardLeft;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RatioCardView cardRight;

    public RatioCardPairBinding(@NonNull RatioCardView cardLeft, @NonNull AppCompatImageView image,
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
