package app.ui.binding;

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


}
