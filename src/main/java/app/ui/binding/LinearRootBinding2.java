/*
 * Binds the linear_root2 layout, keeping only its LinearLayoutCompat root. bind looks up no
 * children, so the only way it can fail is the cast of the given view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

public final class LinearRootBinding2 implements RootProvider {
    @NonNull
    public final LinearLayoutCompat linearRoot;

    public LinearRootBinding2(@NonNull LinearLayoutCompat linearLayoutCompat) {
        this.linearRoot = linearLayoutCompat;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.linearRoot;
    }

  @NonNull
  public static LinearRootBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching happens next only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_root2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRootBinding2 bind(@NonNull View rootView) {
    // Unlike the bind methods that look up children, this one has no missing-view exception; a
    // wrong root type shows up as ClassCastException.
    return new LinearRootBinding2((LinearLayoutCompat) rootView);
  }
}
