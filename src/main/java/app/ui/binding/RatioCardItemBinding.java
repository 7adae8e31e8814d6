/*
 * Binds the ratio_card_item layout, whose root is itself a RatioCardView holding a RatioImageView
 * and four text views. inflate builds the tree and passes the root to bind. bind finds the image
 * and then the title, subtitle, price and tag texts by id, and constructs the binding with the
 * root cast to RatioCardView. The first lookup that returns null stops bind with a
 * NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioCardView;
import com.bralerix.widget.RatioImageView;

public final class RatioCardItemBinding implements RootProvider {
    @NonNull
    public final RatioCardView cardView;

    @NonNull
    public final RatioImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView tagText;

    /**
     * The four text arguments share a type, so the compiler cannot catch a reordering; bind passes
     * them as title, subtitle, price, tag.
     */
    public RatioCardItemBinding(@NonNull RatioCardView cardView,
            @NonNull RatioImageView imageView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText,
            @NonNull AppCompatTextView tagText) {
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the card view itself, not a wrapping layout, so this returns the same object
        // as the cardView field.
        return cardView;
    }

  @NonNull
  public static RatioCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratio_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A break leaves id at the failing lookup. For example, with priceText absent, the image,
    // title and subtitle are found, the message then names priceText, and tagText is never
    // searched.
    missingId: {
      id = R.id.imageView;
      RatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.tagText;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }
      // The cast requires the layout root to be a RatioCardView.
      return new RatioCardItemBinding((RatioCardView) rootView, imageView, titleText, subtitleText, priceText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
