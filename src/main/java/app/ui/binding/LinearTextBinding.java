/*
 * Binds the linear_text layout, a LinearLayout root with one AppCompatTextView, btnAction. inflate
 * builds the tree and hands the root to bind, which requires btnAction below the root and casts
 * the root to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AppCompatTextView btnAction;

   public LinearTextBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView btnAction) {
      this.root = root;
      this.btnAction = btnAction;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so inflate returns the LinearLayout rather than parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.linear_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches only below rootView, so a root that itself carries the
      // btnAction id does not satisfy this lookup.
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LinearTextBinding((LinearLayout) rootView, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
