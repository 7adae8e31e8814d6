/*
 * Wraps the dual_list layout, whose root is itself a RecyclerView. The binding therefore has no
 * children to look up, and both fields end up pointing at that one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class has information about a layout.
 */
public final class DualListBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public DualListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the RecyclerView detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualListBinding bind(@NonNull View rootView) {
    // rootView and recyclerView receive the same object. With no lookup here, the only failure is
    // a ClassCastException when the root is not a RecyclerView.
    return new DualListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
