package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

/**
 * getRoot returns the RatioCardView passed as rootCard. imageView is stored without any null
 * check.
 */
public final class RatioCardImageBinding implements RootProvider {
    @NonNull public final RatioCardView rootCard;
    @NonNull public final AppCompatImageView imageView;

    public RatioCardImageBinding(@NonNull RatioCardView rootCard,
            @NonNull AppCompatImageView imageView) {
        this.rootCard = rootCard;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
