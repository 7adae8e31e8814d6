/*
 * Binds the image_card2 layout, a RelativeLayout root with one image child, to two final fields.
 * inflate builds the layout and passes it to bind, which finds the image by id or throws
 * NullPointerException naming R.id.icon.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import android.viewbinding.base.RootProvider;

public final class ImageCardBinding2 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RelativeLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView icon;

    public ImageCardBinding2(@NonNull RelativeLayout root, @NonNull AppCompatImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching waits for addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.image_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A single lookup, so a break here always leaves id at R.id.icon; a child of another type
    // throws ClassCastException at the assignment.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The root is cast to RelativeLayout and throws ClassCastException when it is another type.
      return new ImageCardBinding2((RelativeLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
