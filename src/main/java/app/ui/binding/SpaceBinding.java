/*
 * Wraps the space layout, whose root must itself be a Space; inflate creates it and bind only
 * casts it, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.Space;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;

/**
 * SpaceBinding - Binding whose root is a Space
 */
public final class SpaceBinding implements RootProvider {
    /**
     * The root view itself; getRoot returns it.
     */
    @NonNull
    public final Space space;

    public SpaceBinding(@NonNull Space space) {
        this.space = space;
    }

    @NonNull
    @Override
    public View getRoot() {
        return space;
    }

  @NonNull
  public static SpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the Space is returned rather than the parent.
    View root = inflater.inflate(R.layout.space, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a Space.
    return new SpaceBinding((Space) rootView);
  }
}
