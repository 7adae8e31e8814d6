/*
 * Binds the card_image layout with a CardView root. Two constructors fill one of two field sets
 * and leave the other null: one keeps a ratio image, the other keeps imageOne, imageTwo, frame and
 * text. bind uses only the first form, and in both forms card refers to the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioImageView;

public final class CardImageBinding implements RootProvider {
  @NonNull
  public final CardView rootView;

  @Nullable
  public final RatioImageView ivImage;

  /** The same CardView as rootView. */
  @NonNull
  public final CardView card;

  @Nullable
  public final AppCompatImageView imageOne;

  @Nullable
  public final AppCompatImageView imageTwo;

  @Nullable
  public final FrameLayout frame;

  @Nullable
  public final AppCompatTextView text;

  /**
   * The image-only form; imageOne, imageTwo, frame and text stay null.
   */
  public CardImageBinding(@NonNull CardView rootView, @NonNull RatioImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.card = rootView;
    this.imageOne = null;
    this.imageTwo = null;
    this.frame = null;
    this.text = null;
  }

  /**
   * The four-view form; ivImage stays null, and rootView and card hold the same CardView.
   */
  public CardImageBinding(@NonNull CardView card, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull FrameLayout frame,
      @NonNull AppCompatTextView text) {
    this.rootView = card;
    this.ivImage = null;
    this.card = card;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.frame = frame;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind runs no missing-id check, so no exception names an absent view; ivImage is null when no
   * child has R.id.ivImage, and a root that is not a CardView fails the cast.
   */
  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    RatioImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
    return new CardImageBinding((CardView) rootView, ivImage);
  }
}
