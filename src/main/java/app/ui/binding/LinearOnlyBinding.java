/*
 * Wraps the linear_only layout, exposing only its LinearLayout root. bind looks up no children; it
 * casts the root view, so a root of another type throws ClassCastException.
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
import androidx.viewbinding.ViewBinding;

public final class LinearOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public LinearOnlyBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout layout) {
        super();
        this.rootLayout = rootLayout;
    }

  /**
   * Single-argument form: no parent, and the root stays detached.
   */
  @NonNull
  public static LinearOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView does when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.linear_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearOnlyBinding bind(@NonNull View rootView) {
    return new LinearOnlyBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
