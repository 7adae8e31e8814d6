/*
 * Binds the constraint_root3 layout, whose only referenced view is its ConstraintLayout root. No
 * child is looked up, so bind cannot fail for a missing view; its one check is the cast of the
 * given view.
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

import android.viewbinding.base.RootProvider;

public final class ConstraintRootBinding3 implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintRootBinding3(@NonNull ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static ConstraintRootBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRootBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_root3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRootBinding3 bind(@NonNull View rootView) {
    // Any View reaches this cast unchecked; a root of another type throws ClassCastException
    // rather than the missing-view exception the other bindings use.
    return new ConstraintRootBinding3((ConstraintLayout) rootView);
  }
}
