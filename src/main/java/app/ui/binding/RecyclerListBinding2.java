/*
 * Binds recycler_list2: a ConstraintLayout root with an icon image, a RecyclerView and a divider
 * view. inflate creates the tree and calls bind, which checks the three children in order and
 * builds the binding or throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

public final class RecyclerListBinding2 implements RootProvider {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as plain View, so any view type with R.id.dividerView satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    /**
     * The root comes first and is kept as rootLayout, which getRoot returns; the other three
     * arrive in bind's lookup order.
     */
    public RecyclerListBinding2(@NonNull ConstraintLayout rootLayout2, @NonNull AppCompatImageView iconImage2, @NonNull RecyclerView recyclerList2, @NonNull View dividerView2) {
        this.rootLayout = rootLayout2;
        this.iconImage = iconImage2;
        this.recyclerList = recyclerList2;
        this.dividerView = dividerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }
      // Checked after the icon; with both missing, the exception names iconImage.
      id = R.id.recyclerList;
      RecyclerView recyclerList2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList2 == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }
      // Built once all three are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RecyclerListBinding2((ConstraintLayout) rootView, iconImage2, recyclerList2, dividerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
