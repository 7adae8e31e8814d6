/*
 * Gives typed access to the views of the ad_item layout: an ad container, an inner
 * ConstraintLayout, three image views and a divider, all under a ConstraintLayout root. Both
 * inflate overloads build the tree from R.layout.ad_item and pass its root to bind. bind looks up
 * each required child by id in a fixed order, then either constructs the binding or throws naming
 * the first id that was absent. All fields are final, so a binding stays tied to the one view tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final AppCompatImageView firstIcon;
   @NonNull
   public final AppCompatImageView secondIcon;
   @NonNull
   public final AppCompatImageView thirdIcon;
   @NonNull
   public final View divider;

   public AdItemBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                        @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView firstIcon,
                        @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
                        @NonNull View divider) {
      this.root = root;
      this.adContainer = adContainer;
      this.contentLayout = contentLayout;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.divider = divider;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a parent type and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root itself. A given parent
    // only supplies LayoutParams; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The return at the end of this block means only a break can reach the throw below it.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Reached only when all six children were found. A layout root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new AdItemBinding((ConstraintLayout) rootView, adContainer, contentLayout, firstIcon, secondIcon, thirdIcon, divider);
    }
    // getResourceName yields package:type/entry, so a layout lacking secondIcon gives a message
    // ending in :id/secondIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
