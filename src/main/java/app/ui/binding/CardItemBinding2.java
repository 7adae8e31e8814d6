package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * CardItemBinding2 - Binding for an item with two images and a text
 */
public final class CardItemBinding2 implements RootProvider {
    /**
     * Root of the item layout, returned unchanged by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView primaryImage;

    @NonNull
    public final AppCompatImageView secondaryImage;

    @NonNull
    public final AppCompatTextView titleText;

    public CardItemBinding2(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView primaryImage,
            @NonNull AppCompatImageView secondaryImage,
            @NonNull AppCompatTextView titleText) {
        // The two images are stored in the order passed. Swapping those constructor arguments
        // would silently swap which view each name points at.
        this.root = root;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
