package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Holds nine views under a ConstraintLayout root, among them an ad container, a ProgressBar, title
 * and subtitle texts and two dividers.
 */
public final class ProgressFooterBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * Typed as plain View, like dividerBottom, so only View methods are available without a cast.
   */
  @NonNull public final View dividerTop;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final View dividerBottom;

  @NonNull public final AppCompatTextView subtitleText;

  public ProgressFooterBinding(
      @NonNull ConstraintLayout root,
      @NonNull View dividerTop,
      @NonNull AdContainerView adContainer,
      @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleText,
      @NonNull View dividerBottom,
      @NonNull AppCompatTextView subtitleText) {
    this.root = root;
    this.dividerTop = dividerTop;
    this.adContainer = adContainer;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns root; attach this view, and the other eight fields are views inside it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
