/*
 * Binds the frame_list2 layout, a FrameLayout holding a RecyclerView and a StatusPageView. inflate
 * creates and may attach the tree, then bind finds both children by id and returns them, or throws
 * and names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * FrameListBinding2 - Binding for list in frame layout
 */
public final class FrameListBinding2 implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    public FrameListBinding2(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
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
  public static FrameListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is the FrameLayout that bind's cast expects.
    View root = inflater.inflate(R.layout.frame_list2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // recyclerView is checked first, so if both views are absent the message names recyclerView.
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
      // ClassCastException if the root is not a FrameLayout.
      return new FrameListBinding2((FrameLayout) rootView, recyclerView, statusPage);
    }
    // A missing statusPage gives a message ending in ":id/statusPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
