package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds a FrameLayout root with an avatar, a Lottie animation view, a title and an ad container,
 * plus one nested binding.
 */
public final class AvatarLottieBinding implements ViewBinding {

  @NonNull public final FrameLayout root;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final CenterTextLayout centerText;

  @NonNull public final CircleImageView avatar;

  @NonNull public final LottieAnimationView lottie;

  /**
   * A nested binding, not a view; reach its views through it, and its own getRoot gives the
   * included layout's root.
   */
  @NonNull public final DownloadProgressBinding3 emptyState;

  @NonNull public final AppCompatTextView titleText;

  public AvatarLottieBinding(
      @NonNull FrameLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull CenterTextLayout centerText,
      @NonNull CircleImageView avatar,
      @NonNull LottieAnimationView lottie,
      @NonNull DownloadProgressBinding3 emptyState,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.adContainer = adContainer;
    this.centerText = centerText;
    this.avatar = avatar;
    this.lottie = lottie;
    this.emptyState = emptyState;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
