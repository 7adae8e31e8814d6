/*
 * Wraps the constraint_root2 layout and exposes its ConstraintLayout root as its one field. bind
 * makes no child lookups, so a missing-view exception cannot arise here; the cast is its only
 * check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public ConstraintRootBinding2(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static ConstraintRootBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRootBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.constraint_root2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRootBinding2 bind(@NonNull View rootView) {
    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ConstraintRootBinding2((ConstraintLayout) rootView);
  }
}
