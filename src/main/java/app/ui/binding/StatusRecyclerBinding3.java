/*
 * Binds the status_recycler3 layout, a ConstraintLayout root with a RecyclerView and a
 * StatusPageView. The inflate overloads build the tree and pass its root to bind. bind resolves
 * recyclerView and then statusPage by ID, and constructs the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

public final class StatusRecyclerBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view inflate attaches when attachToParent is true.
        return rootLayout;
    }

    public StatusRecyclerBinding3(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
    }

  @NonNull
  public static StatusRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.status_recycler3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusRecyclerBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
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
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StatusRecyclerBinding3((ConstraintLayout) rootView, recyclerView, statusPage);
    }
    // If recyclerView is found but statusPage is not, id holds R.id.statusPage here, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
