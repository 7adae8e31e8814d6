package app.ui.binding;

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
   * itemIn is a nested binding object, not a view. Reach its views through its own fields.
   */
  @NonNull
  public final KeyboardPreviewBinding4 itemIn;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * layoutRoot is a RatioFrameLayout inside the item, distinct from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final RatioFrameLayout layoutRoot;

  @NonNull
  public final RelativeLayout rlItemImage;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * tv1 and tv2 share a type, so swapping them at the call site compiles and binds the wrong text.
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


}
