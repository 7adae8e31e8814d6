/*
 * Binds the status_recycler2 layout, a FrameLayout root holding a VerticalRecyclerView and a
 * StatusPageView. inflate builds the tree, and bind finds the recycler and then the status page by
 * id. bind throws a NullPointerException that names the first id it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;

import com.common.widgets.VerticalRecyclerView;
import com.bralerix.ui.weiget.StatusPageView;

public final class StatusRecyclerBinding2 implements RootProvider {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final VerticalRecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPageView;

    public StatusRecyclerBinding2(@NonNull FrameLayout rootLayout,
            @NonNull VerticalRecyclerView recyclerView, @NonNull StatusPageView statusPageView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusPageView = statusPageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static StatusRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_recycler2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusRecyclerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A break leaves id at the failing lookup, so a layout lacking both views reports
    // recyclerView, which is searched first.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.statusPageView;
      StatusPageView statusPageView = ViewBindings.findChildViewById(rootView, id);
      if (statusPageView == null) {
        break missingId;
      }
      // The cast requires the root to be a FrameLayout.
      return new StatusRecyclerBinding2((FrameLayout) rootView, recyclerView, statusPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
