/*
 * Binds the horizontal_list3 layout, a RelativeLayout root with one HorizontalRecyclerView child,
 * to two final fields. inflate builds the layout and passes it to bind, which finds the list by id
 * or throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.common.widgets.HorizontalRecyclerView;

import android.viewbinding.base.RootProvider;

public final class HorizontalListBinding3 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RelativeLayout root;

    /** Nullable views: false. */
    @NonNull
    public final HorizontalRecyclerView horizontalList;

    /**
     * Stores the two views without checks; callers that skip bind pass the root and list as they
     * are.
     */
    public HorizontalListBinding3(@NonNull RelativeLayout root,
            @NonNull HorizontalRecyclerView horizontalList) {
        this.root = root;
        this.horizontalList = horizontalList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static HorizontalListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens at addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.horizontal_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Only R.id.horizontalList can be missing, so the throw below always names it.
    missingId: {
      id = R.id.horizontalList;
      HorizontalRecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException here.
      return new HorizontalListBinding3((RelativeLayout) rootView, horizontalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
