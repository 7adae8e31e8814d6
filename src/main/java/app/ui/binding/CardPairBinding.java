package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * This class has information about a layout.
 */
public final class CardPairBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Stores the views as given, with no lookup or null check. leftImage and rightImage share a
     * type, so argument order alone decides which is which.
     */
    public CardPairBinding(@NonNull CardView rootView, @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView rightImage, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
