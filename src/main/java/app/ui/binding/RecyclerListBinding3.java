/*
 * Binds the recycler_list3 layout, a FrameLayout root with one RecyclerView child, to two final
 * fields. inflate builds the layout and passes it to bind, which finds the list by id or throws
 * NullPointerException naming R.id.recyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

public final class RecyclerListBinding3 implements RootProvider {

  /**
   * Nullable views: false.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding3(
      @NonNull FrameLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is left to addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // One lookup only, so a break always leaves id at R.id.recyclerView; a child of another type
    // throws ClassCastException at the assignment.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout and throws ClassCastException when it is another type.
      return new RecyclerListBinding3((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
