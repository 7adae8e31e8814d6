package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a RatioCardView root and one label. getRoot returns the card, never labelText.
 */
public final class RatioCardLabelBinding implements RootProvider {
    @NonNull public final RatioCardView rootCard;
    @NonNull public final AppCompatTextView labelText;

    public RatioCardLabelBinding(@NonNull RatioCardView rootCard,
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
