/*
 * Binds the ratio_image_card layout: a CardView root and the RatioImageView inside it. inflate
 * builds the tree and passes the root to bind, which finds the image by id, casts the root, and
 * throws if the image is missing.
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

import androidx.viewbinding.ViewBinding;

public final class RatioImageCardBinding implements ViewBinding {
    @NonNull
    public final CardView card;

    /**
     * The only child looked up; a view of another class under R.id.image fails the assignment with
     * ClassCastException.
     */
    @NonNull
    public final RatioImageView image;

    public RatioImageCardBinding(@NonNull CardView card, @NonNull RatioImageView image) {
        this.card = card;
        this.image = image;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the card, the top view of the layout.
        return card;
    }

  @NonNull
  public static RatioImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the card's LayoutParams; a true attachToParent with a null parent
    // throws NullPointerException on the addView.
    View root = inflater.inflate(R.layout.ratio_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the exception can only ever name the image id.
   */
  @NonNull
  public static RatioImageCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      RatioImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // Any root that is not a CardView fails this cast.
      return new RatioImageCardBinding((CardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
