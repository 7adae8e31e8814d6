/*
 * Binds the fragment_theme_pack_wallpaper_detail1 layout to a group, a horizontal list and a
 * status page, plus one mutable field, item, that inflation never sets. inflate builds the tree
 * and passes its root to bind. bind finds the three views by id and returns them, or throws and
 * names the first that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * HorizontalListBinding2 - Binding for horizontal recycler view
 */
public final class HorizontalListBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * An androidx constraint Group; its visibility is applied to every view it references.
     */
    @NonNull
    public final Group group;

    /** The preview item the page shows, set by the page; null until then. */
    @Nullable
    public com.bralerix.data.model.wallpaper.WallpaperPreviewItem item;

    @NonNull
    public final HorizontalRecyclerView horizontalList;

    @NonNull
    public final StatusPageView statusPage;

    /**
     * Sets only the final view fields and leaves item null.
     */
    public HorizontalListBinding2(@NonNull ConstraintLayout root, @NonNull Group group,
            @NonNull HorizontalRecyclerView horizontalList, @NonNull StatusPageView statusPage) {
        this.root = root;
        this.group = group;
        this.horizontalList = horizontalList;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static HorizontalListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name does not follow the class name, so look for
    // fragment_theme_pack_wallpaper_detail1 when editing these views.
    View root = inflater.inflate(R.layout.fragment_theme_pack_wallpaper_detail1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is group, horizontalList, statusPage; the first null stops the search.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.horizontalList;
      HorizontalRecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // ClassCastException if the root is not a ConstraintLayout.
      return new HorizontalListBinding2((ConstraintLayout) rootView, group, horizontalList, statusPage);
    }
    // A missing horizontalList, for instance, gives a message ending in ":id/horizontalList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
