/*
 * Wraps the constraint_only2 layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the tree, and bind merely casts it, so no id lookups happen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding2 implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   public ConstraintOnlyBinding2(@NonNull ConstraintLayout root) {
      this.root = root;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static ConstraintOnlyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintOnlyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the ConstraintLayout root rather
    // than parent.
    View root = inflater.inflate(R.layout.constraint_only2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintOnlyBinding2 bind(@NonNull View rootView) {
    // There are no child lookups, so this never throws the missing-view exception. A root of
    // another type fails with ClassCastException instead.
    return new ConstraintOnlyBinding2((ConstraintLayout) rootView);
  }
}
