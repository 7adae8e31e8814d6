/*
 * Binds image_frame2, a FrameLayout with one required AppCompatImageView. inflate creates the
 * tree, and bind checks for the image view, throwing NullPointerException with its resource name
 * if it is absent.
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

/**
 * View Binding实现
 */
public final class ImageFrameBinding2 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    FrameLayout root;

    public final @NonNull
    AppCompatImageView appCompatImageView;

    public ImageFrameBinding2(final @NonNull FrameLayout root, final @NonNull AppCompatImageView appCompatImageView) {
        this.root = root;
        this.appCompatImageView = appCompatImageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static ImageFrameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. With attachToParent true, the root is then added, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.image_frame2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The block has a single lookup, so a failure always names appCompatImageView.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }
      // The FrameLayout cast throws ClassCastException for any other root type, and it runs only
      // after the image view was found.
      return new ImageFrameBinding2((FrameLayout) rootView, appCompatImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
