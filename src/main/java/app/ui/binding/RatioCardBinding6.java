/*
 * Inflates the ratio_card6 layout, whose root must be a RatioCardView, and binds one
 * AppCompatImageView inside it. bind returns the binding when imageView is found beneath the root
 * and otherwise throws a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioCardView;

public final class RatioCardBinding6 implements ViewBinding {
  @NonNull
  public final RatioCardView root;

  @NonNull
  public final AppCompatImageView imageView;

  public RatioCardBinding6(@NonNull RatioCardView root, @NonNull AppCompatImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RatioCardBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView attaches the root only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ratio_card6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding6 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      // A view with this id but of another class throws ClassCastException at this assignment.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The RatioCardView cast comes after the lookup, so a missing image view is reported before
      // a wrong root class throws ClassCastException.
      return new RatioCardBinding6((RatioCardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
