/*
 * Binds the gallery_item layout: a nested KeyboardPreviewBinding4, an image view, a ratio frame, a
 * relative layout and two text views under a ConstraintLayout root. bind wraps the itemIn child
 * first, then finds the rest in field order, and builds the binding only with all six present. The
 * first absent id ends binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioFrameLayout;

public final class GalleryItemBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding over the child with id itemIn; that child's own views are reached through it.
   */
  @NonNull
  public final KeyboardPreviewBinding4 itemIn;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RatioFrameLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlItemImage;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * tv1 and tv2 share a type, so swapping them compiles silently.
   */
  public GalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardPreviewBinding4 itemIn, @NonNull AppCompatImageView ivImage,
      @NonNull RatioFrameLayout layoutRoot, @NonNull RelativeLayout rlItemImage,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.itemIn = itemIn;
    this.ivImage = ivImage;
    this.layoutRoot = layoutRoot;
    this.rlItemImage = rlItemImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // itemIn is checked first, so its absence is reported before any other; if it is present, its
    // nested bind runs before the remaining lookups.
    missingId: {
      id = R.id.itemIn;
      View itemInView = ViewBindings.findChildViewById(rootView, id);
      if (itemInView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates and skips the other lookups.
      KeyboardPreviewBinding4 itemIn = KeyboardPreviewBinding4.bind(itemInView);
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.layoutRoot;
      RatioFrameLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.rlItemImage;
      RelativeLayout rlItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rlItemImage == null) {
        break missingId;
      }
      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for the cast.
      return new GalleryItemBinding((ConstraintLayout) rootView, itemIn, ivImage, layoutRoot, rlItemImage, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
