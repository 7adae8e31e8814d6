/*
 * Wraps the frame_root layout, a FrameLayout root with no looked-up children, in a single final
 * field. inflate builds the layout and passes it to bind, which only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

public final class FrameRootBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    public FrameRootBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static FrameRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameRootBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure is ClassCastException when the root is not a
    // FrameLayout.
    return new FrameRootBinding((FrameLayout) rootView);
  }
}
