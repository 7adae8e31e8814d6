/*
 * Binds status_list4, a FrameLayout root holding a RecyclerView and a StatusPageView. inflate
 * creates the tree and calls bind, which checks the two children in order and builds the binding
 * or throws naming the first missing id.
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

import android.viewbinding.base.RootProvider;

public final class StatusListBinding4 implements RootProvider {
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final StatusPageView statusPage;

    /**
     * The root comes first and is held as frameRoot, which getRoot returns.
     */
    public StatusListBinding4(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerList2, @NonNull StatusPageView statusPage2) {
        this.frameRoot = frameLayout;
        this.recyclerList = recyclerList2;
        this.statusPage = statusPage2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameRoot;
    }

  @NonNull
  public static StatusListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is bound; it is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.status_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListBinding4 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList2 == null) {
        break missingId;
      }
      // Tried only after recyclerList is found; with both missing, the exception names
      // recyclerList.
      id = R.id.statusPage;
      StatusPageView statusPage2 = ViewBindings.findChildViewById(rootView, id);
      if (statusPage2 == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      return new StatusListBinding4((FrameLayout) rootView, recyclerList2, statusPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
