/*
 * Holds typed references to the views of the ad_recycler_list layout, so callers can reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up the seven child views in a fixed order. It stops at the first id it cannot find
 * and throws a NullPointerException naming it; it builds the holder only when every view is
 * present. The fields are final and set once, so a holder stays tied to the one tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;

public final class AdRecyclerListBinding implements ViewBinding {

    /**
     * The layout's top view, which getRoot returns. bind casts the view it is given to
     * ConstraintLayout, so a layout with a different root type fails there with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;

    public AdRecyclerListBinding(@NonNull ConstraintLayout root,
                                 @NonNull AdContainerView adContainer,
                                 @NonNull AppCompatImageView iconLeft,
                                 @NonNull AppCompatImageView iconRight,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.adContainer = adContainer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static AdRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build the root's layout params. Attaching is
    // always false here and is done by addView below when asked. If attachToParent is true, parent
    // must be non-null, or addView throws before bind runs.
    View root = inflater.inflate(R.layout.ad_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRecyclerListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed. For example, if iconRight is absent, the message names iconRight, and recyclerView
    // and the later views are never looked up.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.iconLeft;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }
      id = R.id.iconRight;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // Reached only when all seven lookups found a view. The root cast still depends on the
      // layout's top element being a ConstraintLayout.
      return new AdRecyclerListBinding((ConstraintLayout) rootView, adContainer, iconLeft, iconRight, recyclerView, titleText, subtitleText, footerText);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/footerText. The name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
