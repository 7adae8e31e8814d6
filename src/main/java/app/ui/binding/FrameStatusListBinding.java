/*
 * Binds frame_status_list, which pairs a RecyclerView with a StatusPageView inside a FrameLayout
 * root; both children are required, and the root is exposed through getRoot. inflate and bind
 * share the lookup logic, because inflate always ends by calling bind on the fresh tree.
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

import com.bralerix.ui.weiget.StatusPageView;

/**
 * View Binding实现
 */
public final class FrameStatusListBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    FrameLayout root;

    public final @NonNull
    RecyclerView recyclerView;

    public final @NonNull StatusPageView statusPageView;

    public FrameStatusListBinding(final @NonNull FrameLayout root, final @NonNull RecyclerView recyclerView, final @NonNull StatusPageView statusPageView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.statusPageView = statusPageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static FrameStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when attachToParent is true, happens by
    // addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.frame_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameStatusListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookup order is recyclerView, then statusPageView; a missing recyclerView stops the search
    // before statusPageView is checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.statusPageView;
      StatusPageView statusPageView = ViewBindings.findChildViewById(rootView, id);
      if (statusPageView == null) {
        break missingId;
      }
      // ClassCastException results if the supplied view is not a FrameLayout, for instance when
      // bind is given the root of another layout.
      return new FrameStatusListBinding((FrameLayout) rootView, recyclerView, statusPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
