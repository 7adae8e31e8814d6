/*
 * Wraps the linear_root3 layout, which exposes only its LinearLayout root. With no child views to
 * find, bind cannot fail on a missing id. It only casts the root, so a root of another type throws
 * ClassCastException. inflate builds the tree from the layout and passes it through bind.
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

import android.viewbinding.base.RootProvider;

public final class LinearRootBinding3 implements RootProvider {
    @NonNull
    public final LinearLayout root;

    public LinearRootBinding3(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static LinearRootBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_root3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRootBinding3 bind(@NonNull View rootView) {
    // Nothing is looked up, so a view of the wrong layout still binds as long as its root is a
    // LinearLayout.
    return new LinearRootBinding3((LinearLayout) rootView);
  }
}
