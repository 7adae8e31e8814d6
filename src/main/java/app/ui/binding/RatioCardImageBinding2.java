/*
 * Binds the ratio_card_image2 layout: a RatioCardView root with one RatioImageView, coverImage.
 * inflate builds the tree, and bind requires coverImage below the root, throwing with its name if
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
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioImageView;
import com.bralerix.widget.RatioCardView;

public final class RatioCardImageBinding2 implements ViewBinding {
   @NonNull
   public final RatioCardView root;
   @NonNull
   public final RatioImageView coverImage;

   /**
    * The root and cover have different types, so they cannot be passed in the wrong order.
    */
   public RatioCardImageBinding2(@NonNull RatioCardView root, @NonNull RatioImageView coverImage) {
      this.root = root;
      this.coverImage = coverImage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static RatioCardImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card root is returned. Attaching, if asked, goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ratio_card_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardImageBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Only coverImage is checked, so any missing-view message here names it.
    missingId: {
      id = R.id.coverImage;
      RatioImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a RatioCardView.
      return new RatioCardImageBinding2((RatioCardView) rootView, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
