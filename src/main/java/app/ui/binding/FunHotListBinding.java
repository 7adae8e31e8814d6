/*
 * Binds the fun_hot_list layout, whose root is itself a FunNewThemeHotListView, to typed fields
 * for that root and two of its children. inflate builds the tree and passes the root to bind. bind
 * finds the RecyclerView and the StatusPageView by id, then casts the root. A missing child
 * throws, and a root of the wrong class fails the cast.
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

import com.bralerix.newtheme.widget.FunNewThemeHotListView;
import com.bralerix.ui.weiget.StatusPageView;

import androidx.viewbinding.ViewBinding;

public final class FunHotListBinding implements ViewBinding {
    /**
     * Both the root and a field: getRoot returns this same view.
     */
    @NonNull
    public final FunNewThemeHotListView hotListView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final StatusPageView statusPage;

    /**
     * Takes the root and its two children; bind passes them in this order after both lookups
     * succeed.
     */
    public FunHotListBinding(@NonNull FunNewThemeHotListView hotListView,
            @NonNull RecyclerView recyclerList, @NonNull StatusPageView statusPage) {
        this.hotListView = hotListView;
        this.recyclerList = recyclerList;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return hotListView;
    }

  @NonNull
  public static FunHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; the explicit addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up recyclerList before statusPage; if both are missing, only recyclerList is named.
   */
  @NonNull
  public static FunHotListBinding bind(@NonNull View rootView) {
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
      // The root is cast to FunNewThemeHotListView, so this binding accepts only that class at the
      // top of the tree.
      return new FunHotListBinding((FunNewThemeHotListView) rootView, recyclerList, statusPage);
    }
    // Reached only by a break, so id holds whichever of the two ids had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
