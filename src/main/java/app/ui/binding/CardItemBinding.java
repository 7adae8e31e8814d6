/*
 * Binds the card_item layout: a RatioCardView root holding an inner CardView, three image views, a
 * row, a title, a divider and an included layout wrapped as ConstraintRootBinding. bind finds
 * eight children under the root in a fixed order and builds the binding. The first missing one
 * aborts it, with its id in the exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

public final class CardItemBinding implements RootProvider {
    @NonNull public final RatioCardView rootCard;
    @NonNull public final CardView innerCard;
    /**
     * This is a nested binding, not a view; its root is the view found under R.id.includedItem.
     */
    @NonNull public final ConstraintRootBinding includedItem;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatImageView arrowImage;
    @NonNull public final AppCompatImageView checkImage;
    @NonNull public final LinearLayoutCompat contentRow;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final View dividerView;

    /**
     * Three AppCompatImageView parameters sit side by side, so swapping icon, arrow and check
     * compiles without error; bind passes them in this order.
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

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The manual addView below keeps the returned view the
    // RatioCardView root.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.innerCard;
      CardView innerCard = ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }
      id = R.id.includedItem;
      // The include is looked up as a plain View and passed to ConstraintRootBinding.bind, so its
      // own children are resolved by that call. An exception it throws is not caught here and
      // skips the remaining lookups.
      View includedItemView = ViewBindings.findChildViewById(rootView, id);
      if (includedItemView == null) {
        break missingId;
      }
      ConstraintRootBinding includedItem = ConstraintRootBinding.bind(includedItemView);
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.checkImage;
      AppCompatImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }
      id = R.id.contentRow;
      LinearLayoutCompat contentRow = ViewBindings.findChildViewById(rootView, id);
      if (contentRow == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      // The RatioCardView cast runs last, after all eight lookups, so a wrong root type shows up
      // as ClassCastException.
      return new CardItemBinding((RatioCardView) rootView, innerCard, includedItem, iconImage, arrowImage, checkImage, contentRow, titleText, dividerView);
    }
    // Example: if arrowImage is missing, checkImage and the later ids are never looked up, and the
    // message ends in a name of the form package:id/arrowImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
