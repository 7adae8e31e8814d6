/*
 * Wraps the single FrameLayout root of the layout_ai_art_home_low resource. There are no child
 * views to look up, so bind only casts the root, and inflate builds the tree and passes it there.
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

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;

    /**
     * The one field is the root itself, so a binding carries nothing beyond the FrameLayout.
     */
    public FrameContainerBinding(@NonNull FrameLayout frame) {
        this.frame = frame;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return frame;
    }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates a layout whose name differs from the class name; only the root's type matters to
    // bind.
    View root = inflater.inflate(R.layout.layout_ai_art_home_low, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes no lookups and has no missing-view exception: a FrameLayout root is accepted as is, and
   * any other class fails the cast with ClassCastException.
   */
  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    return new FrameContainerBinding((FrameLayout) rootView);
  }
}
