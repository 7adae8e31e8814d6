package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioCardView;

/**
 * Holds the views of one card grid so callers reach them by field rather than by lookup. Every
 * reference is final and set only in the constructor.
 */
public final class CardGridBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RatioCardView cardFive;

  @NonNull
  public final RatioCardView cardFour;

  @NonNull
  public final RatioCardView cardOne;

  @NonNull
  public final RatioCardView cardThree;

  @NonNull
  public final RatioCardView cardTwo;

  @NonNull
  public final AppCompatTextView cardViewText;

  @NonNull
  public final AppCompatImageView ivFive;

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivThree;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textThree;

  /**
   * textTwo is typed as a plain TextView, unlike the other text fields.
   */
  @NonNull
  public final TextView textTwo;

  /**
   * Arguments run in a different order from the fields: cardViewText and textOne come right after
   * rootView, ahead of the five cards. Same-typed arguments compile when swapped, so match them by
   * name.
   */
  public CardGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardViewText, @NonNull AppCompatTextView textOne,
      @NonNull RatioCardView cardFive, @NonNull RatioCardView cardFour,
      @NonNull RatioCardView cardOne, @NonNull RatioCardView cardThree,
      @NonNull RatioCardView cardTwo, @NonNull AppCompatImageView ivFive,
      @NonNull AppCompatImageView ivFour, @NonNull AppCompatImageView ivOne,
      @NonNull AppCompatImageView ivThree, @NonNull AppCompatImageView ivTwo,
      @NonNull TextView textTwo, @NonNull AppCompatTextView textThree) {
    this.rootView = rootView;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.cardViewText = cardViewText;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardViewText;
      AppCompatTextView cardViewText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewText == null) {
        break missingId;
      }
      id = R.id.textOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.cardFive;
      RatioCardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }
      id = R.id.cardFour;
      RatioCardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }
      id = R.id.cardOne;
      RatioCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }
      id = R.id.cardThree;
      RatioCardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }
      id = R.id.cardTwo;
      RatioCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }
      id = R.id.ivFive;
      AppCompatImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }
      id = R.id.ivFour;
      AppCompatImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }
      id = R.id.ivOne;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }
      id = R.id.ivThree;
      AppCompatImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }
      id = R.id.ivTwo;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }
      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      id = R.id.textThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }
      return new CardGridBinding((ConstraintLayout) rootView, cardViewText, textOne, cardFive, cardFour, cardOne, cardThree, cardTwo, ivFive, ivFour, ivOne, ivThree, ivTwo, textTwo, textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
