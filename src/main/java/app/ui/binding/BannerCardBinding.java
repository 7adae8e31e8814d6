package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioImageView;
import com.bralerix.ui.banner.BannerView;

/**
 * Holds a constraint-rooted layout with a banner, a card, two frames, one plain image and two
 * ratio images.
 */
public final class BannerCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RatioImageView ratioImageOne;

  @NonNull
  public final RatioImageView ratioImageTwo;

  public BannerCardBinding(@NonNull ConstraintLayout root, @NonNull BannerView bannerView,
      @NonNull CardView cardView, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull AppCompatImageView image, @NonNull RatioImageView ratioImageOne,
      @NonNull RatioImageView ratioImageTwo) {
    this.root = root;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.image = image;
    this.ratioImageOne = ratioImageOne;
    this.ratioImageTwo = ratioImageTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
