package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

/**
 * The root is a RatioCardView, so getRoot returns that card. innerCard is a separate field.
 */
public final class CardItemBinding implements RootProvider {
    @NonNull public final RatioCardView rootCard;
    @NonNull public final CardView innerCard;
    /**
     * This is a nested binding object, not a view. Reach the included layout through its getRoot.
     */
    @NonNull public final ConstraintRootBinding includedItem;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatImageView arrowImage;
    @NonNull public final AppCompatImageView checkImage;
    @NonNull public final LinearLayoutCompat contentRow;
    @NonNull public final AppCompatTextView titleText;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull public final View dividerView;

    /**
     * Each argument is stored unchecked. arrowImage, iconImage and checkImage share a type, so a
     * misordered call still compiles.
     */
    public CardItemBinding(@NonNull RatioCardView rootCard, @NonNull CardView innerCard,
            @NonNull ConstraintRootBinding includedItem, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView checkImage,
            @NonNull LinearLayoutCompat contentRow, @NonNull AppCompatTextView titleText,
            @NonNull View dividerView) {
        this.rootCard = rootCard;
        this.innerCard = innerCard;
        this.includedItem = includedItem;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.checkImage = checkImage;
        this.contentRow = contentRow;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }
}
