/*
 * Wraps the empty_layout layout and exposes just its ConstraintLayout root. bind does no child
 * lookup, so inflation and the root cast are the only steps that can fail.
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

/**
 * This class has information about a layout.
 */
public final class EmptyLayoutBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    public EmptyLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root itself for the cast in bind.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // No NullPointerException path exists here; a root of another class fails the cast with
    // ClassCastException.
    return new EmptyLayoutBinding((ConstraintLayout) rootView);
  }
}
