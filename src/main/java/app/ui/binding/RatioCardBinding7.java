/*
 * Binds the ratio_card7 layout, a CardView root holding an image view and a RatioImageView.
 * inflate creates the tree and calls bind, which finds both children in order and throws with the
 * first missing id's resource name.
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
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

public final class RatioCardBinding7 implements RootProvider {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RatioImageView ratioImage;

    /**
     * The root comes first and is stored as cardRoot, which getRoot returns; the other two are the
     * children bind found.
     */
    public RatioCardBinding7(@NonNull CardView cardView, @NonNull AppCompatImageView imageView2, @NonNull RatioImageView ratioImageView) {
        this.cardRoot = cardView;
        this.imageView = imageView2;
        this.ratioImage = ratioImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.cardRoot;
    }

  @NonNull
  public static RatioCardBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ratio_card7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding7 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      // Reached only if R.id.imageView was found; if both ids are missing, the exception names
      // imageView, not ratioImage.
      id = R.id.ratioImage;
      RatioImageView ratioImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageView == null) {
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here.
      return new RatioCardBinding7((CardView) rootView, imageView2, ratioImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
