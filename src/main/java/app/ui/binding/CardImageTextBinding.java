package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * View Binding实现
 */
public final class CardImageTextBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Like ViewImageTextBinding minus imageVector, with a CardView root; getRoot() widens that
     * root to View.
     */
    public final @NonNull
    CardView root;

    public final @NonNull
    AppCompatImageView imageLast;

    public final @NonNull
    AppCompatTextView textView;

    /**
     * Stored as given; no null checks.
     */
    public CardImageTextBinding(final @NonNull CardView root, final @NonNull AppCompatImageView imageLast, final @NonNull AppCompatTextView textView) {
        this.root = root;
        this.imageLast = imageLast;
        this.textView = textView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
