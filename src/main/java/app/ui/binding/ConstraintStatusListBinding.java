/*
 * Binds constraint_status_list, a ConstraintLayout root holding a RecyclerView and a
 * StatusPageView, both required. inflate builds the tree and passes it to bind, which finds
 * recyclerView first, then statusPageView, and throws NullPointerException naming whichever is
 * missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * View Binding实现
 */
public final class ConstraintStatusListBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull
    RecyclerView recyclerView;

    public final @NonNull StatusPageView statusPageView;

    public ConstraintStatusListBinding(final @NonNull ConstraintLayout root, final @NonNull RecyclerView recyclerView, final @NonNull StatusPageView statusPageView) {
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
  public static ConstraintStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, which is the path the one-argument
   * inflate takes. When given, parent supplies layout params to the inflated root before any
   * attachment.
   */
  @NonNull
  public static ConstraintStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintStatusListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With recyclerView present and statusPageView absent, id ends as R.id.statusPageView and the
    // message names that view.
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
      // The root cast comes last, after both children are known to exist.
      return new ConstraintStatusListBinding((ConstraintLayout) rootView, recyclerView, statusPageView);
    }
    // getResourceName looks up the name for the id held at the break, so the message carries a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
