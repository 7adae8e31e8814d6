package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioImageView;
import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.ui.banner.BannerView;

/**
 * Holds a constraint-rooted layout with a keyboard preview, a banner, a frame container, two plain
 * images and two ratio images.
 */
public final class KeyboardPreviewBannerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final KeyboardPreviewView keyboardPreview;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final RatioImageView ratioImageOne;

  @NonNull
  public final RatioImageView ratioImageTwo;

  public KeyboardPreviewBannerBinding2(@NonNull ConstraintLayout root,
      @NonNull KeyboardPreviewView keyboardPreview, @NonNull BannerView banner,
      @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull RatioImageView ratioImageOne,
      @NonNull RatioImageView ratioImageTwo) {
    this.root = root;
    this.keyboardPreview = keyboardPreview;
    this.banner = banner;
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.ratioImageOne = ratioImageOne;
    this.ratioImageTwo = ratioImageTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
