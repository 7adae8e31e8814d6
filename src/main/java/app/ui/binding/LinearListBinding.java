/*
 * Gives typed access to the linear_list layout, a ConstraintLayout with an ad container, left and
 * right LinearLayouts and a RecyclerView. Inflation always goes through bind, which resolves those
 * four children in that order and builds the binding, or throws a NullPointerException naming the
 * first one it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

public final class LinearListBinding implements android.viewbinding.base.RootProvider {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final LinearLayout rightLayout;

  @NonNull public final RecyclerView recyclerView;

  public LinearListBinding(
      @NonNull ConstraintLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.adContainer = adContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets inflation build the root's layout params from it without
    // attaching. addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.linear_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each null lookup breaks here with id on the failed view. If rightLayout is missing,
    // adContainer and leftLayout were found, recyclerView is skipped, and R.id.rightLayout is
    // named.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }
      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new LinearListBinding((ConstraintLayout) rootView, adContainer, leftLayout, rightLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
