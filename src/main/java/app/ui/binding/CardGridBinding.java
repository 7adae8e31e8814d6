/*
 * Binds the card_grid layout: five RatioCardView cards, each paired by number with a preview
 * image, plus four text views, under a ConstraintLayout root held as rootLayout. bind resolves the
 * two leading text views, then the cards, then the previews, then btnAdded and textThree. It
 * returns only when all fourteen are found and otherwise throws a NullPointerException naming the
 * first absent id in that order. getRoot returns rootLayout, the same view passed to bind.
 */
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

public final class CardGridBinding implements RootProvider {
  /**
   * The root field is named rootLayout rather than rootView; it is the only field getRoot exposes.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Cards are declared and bound in the order 5, 4, 1, 3, 2, so match each card to its preview by
   * number, not by position.
   */
  @NonNull
  public final RatioCardView cardView5;

  @NonNull
  public final RatioCardView cardView4;

  @NonNull
  public final RatioCardView cardView1;

  @NonNull
  public final RatioCardView cardView3;

  @NonNull
  public final RatioCardView cardView2;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Previews use the same 5, 4, 1, 3, 2 order as the cards.
   */
  @NonNull
  public final AppCompatImageView ivPreview5;

  @NonNull
  public final AppCompatImageView ivPreview4;

  @NonNull
  public final AppCompatImageView ivPreview1;

  @NonNull
  public final AppCompatImageView ivPreview3;

  @NonNull
  public final AppCompatImageView ivPreview2;

  /**
   * btnAdd is typed as AppCompatTextView despite its name, and shares that type with textView and
   * textThree.
   */
  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatTextView textThree;

  /**
   * btnAdded is typed as a plain TextView, unlike the other text fields.
   */
  @NonNull
  public final TextView btnAdded;

  /**
   * Arguments run in a different order from the fields: textView and btnAdd come right after
   * rootLayout, ahead of the five cards. Same-typed arguments compile when swapped, so match them by
   * name.
   */
  public CardGridBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView btnAdd,
      @NonNull RatioCardView cardView5, @NonNull RatioCardView cardView4,
      @NonNull RatioCardView cardView1, @NonNull RatioCardView cardView3,
      @NonNull RatioCardView cardView2, @NonNull AppCompatImageView ivPreview5,
      @NonNull AppCompatImageView ivPreview4, @NonNull AppCompatImageView ivPreview1,
      @NonNull AppCompatImageView ivPreview3, @NonNull AppCompatImageView ivPreview2,
      @NonNull TextView btnAdded, @NonNull AppCompatTextView textThree) {
    this.rootLayout = rootLayout;
    this.cardView5 = cardView5;
    this.cardView4 = cardView4;
    this.cardView1 = cardView1;
    this.cardView3 = cardView3;
    this.cardView2 = cardView2;
    this.textView = textView;
    this.ivPreview5 = ivPreview5;
    this.ivPreview4 = ivPreview4;
    this.ivPreview1 = ivPreview1;
    this.ivPreview3 = ivPreview3;
    this.ivPreview2 = ivPreview2;
    this.btnAdd = btnAdd;
    this.textThree = textThree;
    this.btnAdded = btnAdded;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, which is the view bind received, cast to ConstraintLayout.
    return rootLayout;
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

  /**
   * The parameter is named rootLayout here too; it must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static CardGridBinding bind(@NonNull View rootLayout) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups start with textView and btnAdd, matching the constructor, so if both a card and
    // btnAdd are absent, btnAdd is the one reported.
    missingId: {
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootLayout, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.btnAdd;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootLayout, id);
      if (btnAdd == null) {
        break missingId;
      }
      // The cards are checked in declaration order, so a missing cardView1 is reported only when
      // cardView5 and cardView4 exist.
      id = R.id.cardView5;
      RatioCardView cardView5 = ViewBindings.findChildViewById(rootLayout, id);
      if (cardView5 == null) {
        break missingId;
      }
      id = R.id.cardView4;
      RatioCardView cardView4 = ViewBindings.findChildViewById(rootLayout, id);
      if (cardView4 == null) {
        break missingId;
      }
      id = R.id.cardView1;
      RatioCardView cardView1 = ViewBindings.findChildViewById(rootLayout, id);
      if (cardView1 == null) {
        break missingId;
      }
      id = R.id.cardView3;
      RatioCardView cardView3 = ViewBindings.findChildViewById(rootLayout, id);
      if (cardView3 == null) {
        break missingId;
      }
      id = R.id.cardView2;
      RatioCardView cardView2 = ViewBindings.findChildViewById(rootLayout, id);
      if (cardView2 == null) {
        break missingId;
      }
      id = R.id.ivPreview5;
      AppCompatImageView ivPreview5 = ViewBindings.findChildViewById(rootLayout, id);
      if (ivPreview5 == null) {
        break missingId;
      }
      id = R.id.ivPreview4;
      AppCompatImageView ivPreview4 = ViewBindings.findChildViewById(rootLayout, id);
      if (ivPreview4 == null) {
        break missingId;
      }
      id = R.id.ivPreview1;
      AppCompatImageView ivPreview1 = ViewBindings.findChildViewById(rootLayout, id);
      if (ivPreview1 == null) {
        break missingId;
      }
      id = R.id.ivPreview3;
      AppCompatImageView ivPreview3 = ViewBindings.findChildViewById(rootLayout, id);
      if (ivPreview3 == null) {
        break missingId;
      }
      id = R.id.ivPreview2;
      AppCompatImageView ivPreview2 = ViewBindings.findChildViewById(rootLayout, id);
      if (ivPreview2 == null) {
        break missingId;
      }
      // btnAdded is looked up as a plain TextView, so any TextView subclass with this id satisfies
      // it.
      id = R.id.btnAdded;
      TextView btnAdded = ViewBindings.findChildViewById(rootLayout, id);
      if (btnAdded == null) {
        break missingId;
      }
      id = R.id.textThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootLayout, id);
      if (textThree == null) {
        break missingId;
      }
      // Argument order mirrors the constructor, not the fields; textView and btnAdd are passed
      // before the cards.
      return new CardGridBinding((ConstraintLayout) rootLayout, textView, btnAdd, cardView5, cardView4, cardView1, cardView3, cardView2, ivPreview5, ivPreview4, ivPreview1, ivPreview3, ivPreview2, btnAdded, textThree);
    }
    String missingId = rootLayout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
