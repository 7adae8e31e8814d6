package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Two-view holder whose root is the RatioCardView; image is the only other view kept.
 */
public final class RatioCardImageBinding implements ViewBinding {
    @NonNull
    public final RatioCardView ratioCard;

    @NonNull
    public final AppCompatImageView image;

    public RatioCardImageBinding(@NonNull RatioCardView ratioCard, @NonNull AppCompatImageView image) {
        this.ratioCard = ratioCard;
        this.image = image;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return ratioCard;
    }
}
