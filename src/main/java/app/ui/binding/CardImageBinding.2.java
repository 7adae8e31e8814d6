package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the CardView. imageOne and imageTwo share a type, so swapping their constructor
 * arguments compiles and leaves each field on the other view.
 */
public final class CardImageBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView text;

    public CardImageBinding(@NonNull CardView card, @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo, @NonNull FrameLayout frame,
            @NonNull AppCompatTextView text) {
        this.card = card;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.frame = frame;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return card;
    }
}
