/*
 * Binds the card_image3 layout, whose root is a RatioCardView holding one AppCompatImageView.
 * inflate builds the tree, and bind looks up iconImage, throwing with its resource name if it is
 * absent, then casts the root.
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
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioCardView;

public final class CardImageBinding3 implements ViewBinding {
   @NonNull
   public final RatioCardView root;
   @NonNull
   public final AppCompatImageView iconImage;

   public CardImageBinding3(@NonNull RatioCardView root, @NonNull AppCompatImageView iconImage) {
      this.root = root;
      this.iconImage = iconImage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static CardImageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card itself is returned. Attaching, when asked, follows
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_image3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // There is only one lookup, so a failure here always names iconImage.
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a RatioCardView.
      return new CardImageBinding3((RatioCardView) rootView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
