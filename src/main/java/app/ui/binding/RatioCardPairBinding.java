/*
 * Binds the ratio_card_pair layout, whose root is itself a RatioCardView. The binding exposes that
 * root as cardLeft, plus an image and a second RatioCardView found beneath it. inflate builds the
 * tree and passes the root to bind. bind finds the two children by id, casts the root, and throws
 * naming the first missing id.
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

import com.bralerix.widget.RatioCardView;

import androidx.viewbinding.ViewBinding;

public final class RatioCardPairBinding implements ViewBinding {
    /**
     * The root view; it has no id lookup of its own and comes from the cast in bind.
     */
    @NonNull
    public final RatioCardView cardLeft;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RatioCardView cardRight;

    /**
     * cardLeft and cardRight share a type, so passing them swapped compiles and exchanges the root
     * with the inner card.
     */
    public RatioCardPairBinding(@NonNull RatioCardView cardLeft, @NonNull AppCompatImageView image,
            @NonNull RatioCardView cardRight) {
        this.cardLeft = cardLeft;
        this.image = image;
        this.cardRight = cardRight;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns cardLeft, since the left card is the top of the tree.
        return cardLeft;
    }

  @NonNull
  public static RatioCardPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; the addView below attaches, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ratio_card_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image before cardRight; if both are missing, only image is named.
   */
  @NonNull
  public static RatioCardPairBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.cardRight;
      RatioCardView cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }
      // The root must be a RatioCardView, or the cast throws ClassCastException.
      return new RatioCardPairBinding((RatioCardView) rootView, image, cardRight);
    }
    // Only a break reaches here, so id is image or cardRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
