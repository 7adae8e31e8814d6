/*
 * Binds the fun_list layout, whose root is a FunNewThemeListView, to that root and to a
 * RecyclerView and StatusPageView beneath it. inflate builds the tree from R.layout.fun_list and
 * hands the root to bind. bind finds the two children by id and casts the root, throwing on the
 * first child id that has no view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.newtheme.widget.FunNewThemeListView;
import com.bralerix.ui.weiget.StatusPageView;

import androidx.viewbinding.ViewBinding;

public final class FunListBinding implements ViewBinding {
    /**
     * The root view, also returned by getRoot.
     */
    @NonNull
    public final FunNewThemeListView listView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final StatusPageView statusPage;

    /**
     * Stores the three views unchecked; bind is the caller that has already confirmed the two
     * children exist.
     */
    public FunListBinding(@NonNull FunNewThemeListView listView,
            @NonNull RecyclerView recyclerList, @NonNull StatusPageView statusPage) {
        this.listView = listView;
        this.recyclerList = recyclerList;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return listView;
    }

  @NonNull
  public static FunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; attaching, when asked, is the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same two lookups as the hot-list binding, recyclerList first and then statusPage, under a
   * different root class.
   */
  @NonNull
  public static FunListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // A root that is not a FunNewThemeListView fails this cast with ClassCastException after
      // both lookups succeeded.
      return new FunListBinding((FunNewThemeListView) rootView, recyclerList, statusPage);
    }
    // The message names the child id that was missing, for example package:id/statusPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
