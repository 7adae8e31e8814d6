/*
 * Binds the card_pair2 layout: a RatioCardView root with an icon image and a RatioImageView cover.
 * inflate creates the tree, and bind resolves iconImage then coverImage, throwing with the name of
 * the first missing id. Otherwise bind casts the root and builds the binding.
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

import com.bralerix.widget.RatioImageView;
import com.bralerix.widget.RatioCardView;

public final class CardPairBinding2 implements ViewBinding {
   @NonNull
   public final RatioCardView root;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RatioImageView coverImage;

   /**
    * iconImage and coverImage have different types, so swapped arguments fail to compile.
    */
   public CardPairBinding2(@NonNull RatioCardView root, @NonNull AppCompatImageView iconImage,
                           @NonNull RatioImageView coverImage) {
      this.root = root;
      this.iconImage = iconImage;
      this.coverImage = coverImage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static CardPairBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPairBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the card root because it is never asked to attach. A true attachToParent
    // then adds the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.card_pair2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPairBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If both children are absent, the exception names iconImage, since it is checked first.
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.coverImage;
      RatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      // Throws ClassCastException when the root of the layout is not a RatioCardView.
      return new CardPairBinding2((RatioCardView) rootView, iconImage, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
