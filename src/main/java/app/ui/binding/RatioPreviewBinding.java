/*
 * Binds the ratio_preview layout, a FrameLayout root with one RatioImageView. inflate creates the
 * tree and calls bind. bind either returns a binding holding the root and the image or throws a
 * NullPointerException carrying the resource name of the missing id. Both references are final and
 * fixed at construction.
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

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

public final class RatioPreviewBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RatioImageView ratioImage;

    public RatioPreviewBinding(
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
  public static RatioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView step that follows requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.ratio_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioPreviewBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ratioImage;
      // Only one view is looked up, so the exception can name nothing but ratioImage.
      RatioImageView ratioImageRef = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageRef == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      return new RatioPreviewBinding((FrameLayout) rootView, ratioImageRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
