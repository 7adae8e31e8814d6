/*
 * Binds image_grid, a ConstraintLayout with an ad container, four icons and a divider. inflate
 * creates and may attach the tree, then calls bind. bind fetches all six views by id in order and
 * returns them with the root, or throws on the first id that is absent.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * ImageGridBinding - Binding for images with an ad container
 */
public final class ImageGridBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    /**
     * A plain View, so widget-specific methods are not available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * iconOne to iconFour are all AppCompatImageView, so a swapped pair compiles and only shows on
     * screen.
     */
    public ImageGridBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
            @NonNull View divider) {
        this.root = root;
        this.adContainer = adContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.image_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // adContainer is checked first and divider last; if iconTwo is absent, say, iconThree,
    // iconFour and divider are not looked up.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.iconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.iconFour;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageGridBinding((ConstraintLayout) rootView, adContainer, iconOne, iconTwo, iconThree, iconFour, divider);
    }
    // With iconTwo missing, the message reads "Missing required view with ID:
    // <package>:id/iconTwo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
