/*
 * Binds the ultimate_list layout, whose root is a NestedScrollView holding an ad container and an
 * UltimateRecyclerView. inflate builds the tree from R.layout.ultimate_list and passes its root to
 * bind. bind finds adContainer and then recycler by id, casts the root, and throws naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.UltimateRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class UltimateListBinding implements ViewBinding {
    /**
     * The scrolling root, also returned by getRoot.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * The project's UltimateRecyclerView; assigning the lookup result to this type makes a plain
     * RecyclerView under R.id.recycler fail with ClassCastException.
     */
    @NonNull
    public final UltimateRecyclerView recycler;

    /**
     * Stores the views as given; bind is the caller that has already found both children.
     */
    public UltimateListBinding(@NonNull NestedScrollView scroll,
            @NonNull AdContainerView adContainer, @NonNull UltimateRecyclerView recycler) {
        this.scroll = scroll;
        this.adContainer = adContainer;
        this.recycler = recycler;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return scroll;
    }

  @NonNull
  public static UltimateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; the addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ultimate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up adContainer first; if both children are missing, only adContainer is named.
   */
  @NonNull
  public static UltimateListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.recycler;
      UltimateRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The root must be a NestedScrollView, or this cast throws ClassCastException after both
      // lookups succeed.
      return new UltimateListBinding((NestedScrollView) rootView, adContainer, recycler);
    }
    // Only a break reaches here, so id is adContainer or recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
