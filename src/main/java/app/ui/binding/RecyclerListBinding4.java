/*
 * Binds the recycler_list4 layout: a RelativeLayout root containing one RecyclerView. inflate
 * builds the tree from the layout and passes it to bind. bind finds the RecyclerView by id and
 * wraps it with the root, or throws a NullPointerException naming the missing id. The binding sets
 * no adapter or layout manager; callers do that through the recyclerView field.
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
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

public final class RecyclerListBinding4 implements RootProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerListBinding4(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerViewRef) {
        this.root = rootView;
        this.recyclerView = recyclerViewRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the add step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding4 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A null result means no descendant carries this id, and control moves to the exception
      // below.
      RecyclerView recyclerViewRef = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRef == null) {
        break missingId;
      }
      // The root must be a RelativeLayout for this cast.
      return new RecyclerListBinding4((RelativeLayout) rootView, recyclerViewRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
