package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The card itself is the root. getRoot returns cardView, and textView is its text view.
 */
public final class CardTextBinding2 implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView textView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }

    public CardTextBinding2(@NonNull CardView cardView, @NonNull AppCompatTextView textView) {
        super();
        this.cardView = cardView;
        this.textView = textView;
    }
}
