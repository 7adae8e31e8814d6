/*
 * Binds the ratio_frame3 layout: a FrameLayout root and one RatioImageView child. inflate builds
 * the tree and passes it to bind. bind finds the image by id and wraps both views, or throws a
 * NullPointerException naming the missing id. getRoot returns the FrameLayout for callers to place
 * in a container.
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

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioImageView;

public final class RatioFrameBinding3 implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RatioImageView ratioImage;

    public RatioFrameBinding3(
            @NonNull FrameLayout rootView,
            @NonNull RatioImageView ratioImageRef) {
        this.root = rootView;
        this.ratioImage = ratioImageRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RatioFrameBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioFrameBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached; the add below needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.ratio_frame3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioFrameBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ratioImage;
      // findChildViewById returns null if no descendant has this id; a view of another type throws
      // ClassCastException on assignment.
      RatioImageView ratioImageRef = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageRef == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root.
      return new RatioFrameBinding3((FrameLayout) rootView, ratioImageRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
