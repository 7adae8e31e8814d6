package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;

/**
 * Holds a relative-rooted layout with an ad container, a card, an image, a banner, and title and
 * subtitle text views.
 */
public final class RelativeAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Stores the seven views as passed, without null checks.
   */
  public RelativeAdBinding(@NonNull RelativeLayout root, @NonNull AdContainerView adContainer,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull BannerView banner, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.root = root;
    this.adContainer = adContainer;
    this.cardView = cardView;
    this.imageView = imageView;
    this.banner = banner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
