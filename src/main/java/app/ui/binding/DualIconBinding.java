/*
 * Wraps the dual_icon layout, a LinearLayoutCompat root holding an ad container, two icons, two
 * nested LinearLayoutCompat rows and three text views. inflate builds the tree and calls bind,
 * which resolves the eight children by id in declaration order, then casts the root and builds the
 * binding. A missing child ends the bind with a NullPointerException naming it, and nothing is
 * returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * This class has information about a layout.
 */
public final class DualIconBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    /**
     * layoutOne and layoutTwo share the root's class, LinearLayoutCompat, but they are separate
     * children found by their own ids, not the root.
     */
    @NonNull
    public final LinearLayoutCompat layoutOne;

    @NonNull
    public final LinearLayoutCompat layoutTwo;

    /**
     * textOne, textTwo and textThree are distinguished only by their ids, since all three share
     * one type.
     */
    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    /**
     * Stores the views without checks, so views from different trees would give a binding whose
     * fields do not sit under rootView.
     */
    public DualIconBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AdContainerView adContainer, @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo, @NonNull LinearLayoutCompat layoutOne,
            @NonNull LinearLayoutCompat layoutTwo, @NonNull AppCompatTextView textOne,
            @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DualIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the LinearLayoutCompat root, which bind casts. The
    // optional parent only lends layout params until addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dual_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualIconBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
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
      id = R.id.layoutOne;
      // The lookup searches below the root and skips the root itself, so this finds the inner row
      // with id layoutOne even though the root is also a LinearLayoutCompat.
      LinearLayoutCompat layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }
      id = R.id.layoutTwo;
      LinearLayoutCompat layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }
      id = R.id.textOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.textTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      id = R.id.textThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }
      return new DualIconBinding((LinearLayoutCompat) rootView, adContainer, iconOne, iconTwo, layoutOne, layoutTwo, textOne, textTwo, textThree);
    }
    // Names the first absent id in lookup order: with iconTwo and textOne both absent, only
    // iconTwo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
