package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ai.art.widget.watermark.WaterMarkView;
import com.bralerix.widget.RatioCardView;

/**
 * Holds a FrameLayout root wrapping a RatioCardView, an image, an overlay FrameLayout and a
 * WaterMarkView; fields are final and set only here.
 */
public final class WatermarkCardBinding implements ViewBinding {

  @NonNull public final FrameLayout root;

  @NonNull public final RatioCardView ratioCard;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final FrameLayout overlayLayout;

  @NonNull public final WaterMarkView watermark;

  public WatermarkCardBinding(
      @NonNull FrameLayout root,
      @NonNull RatioCardView ratioCard,
      @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout overlayLayout,
      @NonNull WaterMarkView watermark) {
    this.root = root;
    this.ratioCard = ratioCard;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.overlayLayout = overlayLayout;
    this.watermark = watermark;
  }

  /**
   * Returns the outer FrameLayout root, not ratioCard or either inner FrameLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
