/*
 * Binds the layout_ai_art_home layout, whose FrameLayout root holds a second frame and a divider.
 * inflate creates the tree and calls bind, which finds the two children and keeps the root as
 * frameFirst.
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

public final class FrameDividerBinding2 implements RootProvider {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final FrameLayout frameSecond;

    /**
     * The first argument is the root itself and becomes frameFirst, which getRoot returns; only
     * frameSecond and divider come from lookups.
     */
    public FrameDividerBinding2(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameSecond2, @NonNull View view2) {
        this.frameFirst = frameLayout;
        this.frameSecond = frameSecond2;
        this.divider = view2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameFirst;
    }

  @NonNull
  public static FrameDividerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameDividerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_art_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameDividerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // frameSecond is searched below the root, so the root FrameLayout is never returned for it
      // even if it carried the same id.
      id = R.id.frameSecond;
      FrameLayout frameSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond2 == null) {
        break missingId;
      }
      id = R.id.divider;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      // Built once both lookups pass; a root that is not a FrameLayout throws ClassCastException
      // here.
      return new FrameDividerBinding2((FrameLayout) rootView, frameSecond2, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
