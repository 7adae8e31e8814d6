/*
 * Binds the card_image2 layout, whose root must be a CardView holding a RatioImageView with id
 * previewIV. Both inflate methods pass the new root to bind, which finds that single child or
 * throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a RatioImageView in a card.
 */
public final class CardImageBinding2 implements RootProvider {
    @NonNull public final CardView rootCard;
    @NonNull public final RatioImageView previewIV;

    public CardImageBinding2(@NonNull CardView rootCard, @NonNull RatioImageView previewIV) {
        this.rootCard = rootCard;
        this.previewIV = previewIV;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

  @NonNull
  public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView as the returned view; parent only provides its
    // LayoutParams.
    View root = inflater.inflate(R.layout.card_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.previewIV;
      RatioImageView previewIV = ViewBindings.findChildViewById(rootView, id);
      if (previewIV == null) {
        break missingId;
      }
      // The CardView cast comes after the lookup, so a root of the wrong type with previewIV
      // present throws ClassCastException rather than the missing-view message.
      return new CardImageBinding2((CardView) rootView, previewIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
