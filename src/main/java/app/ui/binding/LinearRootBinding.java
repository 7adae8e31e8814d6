/*
 * Binds the linear_root layout and exposes its LinearLayout root as the binding's one field. bind
 * still requires an imageView and a titleText under the root. If either ID is missing it throws a
 * NullPointerException naming that ID, and only when both are found does it build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class LinearRootBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view inflate attaches to a parent.
        return rootLayout;
    }

    public LinearRootBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no generated layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.linear_root, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LinearRootBinding((LinearLayout) rootView, imageView, titleText);
    }
    // If imageView is present but titleText is not, id is R.id.titleText here, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
