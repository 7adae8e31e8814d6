package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

/**
 * Holds two views. getRoot returns the RatioCardView passed as rootCard, never labelText.
 */
public final class RatioCardTextBinding implements RootProvider {
    @NonNull public final RatioCardView rootCard;
    @NonNull public final AppCompatTextView labelText;

    public RatioCardTextBinding(@NonNull RatioCardView rootCard,
            @NonNull AppCompatTextView labelText) {
        this.rootCard = rootCard;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
