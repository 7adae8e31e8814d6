/*
 * Binds the ratio_card_triple layout with the same three fields as the pair binding: the
 * RatioCardView root as cardLeft, an image and an inner RatioCardView. inflate builds the tree
 * from R.layout.ratio_card_triple and passes it to bind. bind finds image and cardRight by id,
 * casts the root, and throws on the first missing id.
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

public final class RatioCardTripleBinding implements ViewBinding {
    /**
     * The root itself, obtained by the cast in bind rather than by an id lookup.
     */
    @NonNull
    public final RatioCardView cardLeft;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RatioCardView cardRight;

    /**
     * Argument order matters for the two RatioCardView parameters, since swapping them still
     * compiles.
     */
    public RatioCardTripleBinding(@NonNull RatioCardView cardLeft, @NonNull AppCompatImageView image,
            @NonNull RatioCardView cardRight) {
        this.cardLeft = cardLeft;
        this.image = image;
        this.cardRight = cardRight;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The binding's root is cardLeft, the view returned by the inflater.
        return cardLeft;
    }

  @NonNull
  public static RatioCardTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attachToRoot stays false, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.ratio_card_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups, image then cardRight; the first null stops the search.
   */
  @NonNull
  public static RatioCardTripleBinding bind(@NonNull View rootView) {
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
      // A root of any class other than RatioCardView fails this cast after both lookups passed.
      return new RatioCardTripleBinding((RatioCardView) rootView, image, cardRight);
    }
    // The message shows the missing id as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
