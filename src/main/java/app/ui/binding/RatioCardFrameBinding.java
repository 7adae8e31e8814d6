package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioFrameLayout;

/**
 * This class has information about a layout.
 */
public final class RatioCardFrameBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final RatioFrameLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    /**
     * Stores views as given, without lookup or null check. The root is the RatioFrameLayout, while
     * card is a separate CardView field, so getRoot never returns the card.
     */
    public RatioCardFrameBinding(@NonNull RatioFrameLayout rootView, @NonNull CardView card,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
