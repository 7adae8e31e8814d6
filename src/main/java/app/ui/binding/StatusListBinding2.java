/*
 * Binds the status_list2 layout, a ConstraintLayout with a RecyclerView and a StatusPageView.
 * inflate creates and may attach the tree, then bind finds both views by id and returns them, or
 * throws and names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * StatusListBinding2 - Binding for a list with a status page
 */
public final class StatusListBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    public StatusListBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull StatusPageView statusPage) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static StatusListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root reaches bind.
    View root = inflater.inflate(R.layout.status_list2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // recyclerView is checked first and reported if both are missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // ClassCastException if the root is not a ConstraintLayout.
      return new StatusListBinding2((ConstraintLayout) rootView, recyclerView, statusPage);
    }
    // A missing statusPage produces a message ending in ":id/statusPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
