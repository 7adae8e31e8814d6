/*
 * Holds the ConstraintLayout root of the constraint_root layout and nothing else. inflate builds
 * the tree and bind wraps it without looking up any children, so bind fails only for a root that
 * is not a ConstraintLayout, which throws ClassCastException.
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

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public ConstraintRootBinding(@NonNull ConstraintLayout rootLayout) {
        super();
        this.rootLayout = rootLayout;
    }

  @NonNull
  public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is a separate
    // addView.
    View root = inflater.inflate(R.layout.constraint_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRootBinding bind(@NonNull View rootView) {
    return new ConstraintRootBinding((ConstraintLayout) rootView);
  }
}
