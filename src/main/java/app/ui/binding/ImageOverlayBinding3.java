/*
 * Binds image_overlay3, a ConstraintLayout holding a FrameLayout and two AppCompatImageViews,
 * imageOne and imageTwo. bind finds frameLayout, imageOne and imageTwo in that order and stops at
 * the first missing id, throwing an exception that names it; otherwise it builds the binding with
 * the cast root. inflate only produces the tree and optionally attaches it before calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding实现
 */
public final class ImageOverlayBinding3 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull FrameLayout frameLayout;

    public final @NonNull
    AppCompatImageView imageOne;

    public final @NonNull
    AppCompatImageView imageTwo;

    /**
     * imageOne and imageTwo share a type, so their order in a call is checked only by position.
     */
    public ImageOverlayBinding3(final @NonNull ConstraintLayout root, final @NonNull FrameLayout frameLayout, final @NonNull AppCompatImageView imageOne, final @NonNull AppCompatImageView imageTwo) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static ImageOverlayBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOverlayBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is a separate step below.
    View root = inflater.inflate(R.layout.image_overlay3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: a tree with frameLayout and imageTwo but no imageOne stops at the second lookup, so
    // the message names imageOne and imageTwo is never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      // The ConstraintLayout cast happens only after all three lookups succeed.
      return new ImageOverlayBinding3((ConstraintLayout) rootView, frameLayout, imageOne, imageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
