/*
 * Binds the ratio_card3 layout, whose root is a CardView, to an image view and a RatioImageView.
 * inflate builds and may attach it, then bind finds both by id and returns them, or throws and
 * names the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

/**
 * RatioCardBinding3 - Binding for ratio-based card with image
 */
public final class RatioCardBinding3 implements RootProvider {
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RatioImageView ratioImage;

    public RatioCardBinding3(@NonNull CardView root, @NonNull AppCompatImageView imageView,
            @NonNull RatioImageView ratioImage) {
        this.root = root;
        this.imageView = imageView;
        this.ratioImage = ratioImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static RatioCardBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the CardView root.
    View root = inflater.inflate(R.layout.ratio_card3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // imageView is checked before ratioImage, so it is the one named if both are absent.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.ratioImage;
      RatioImageView ratioImage = ViewBindings.findChildViewById(rootView, id);
      if (ratioImage == null) {
        break missingId;
      }
      // ClassCastException if the root is not a CardView.
      return new RatioCardBinding3((CardView) rootView, imageView, ratioImage);
    }
    // A missing ratioImage gives a message ending in ":id/ratioImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
