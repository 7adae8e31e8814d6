package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.widget.RatioImageView;

/**
 * Holds a constraint-rooted layout with centered text, a ratio image, six icons, a linear
 * container and three text views.
 */
public final class CenterTextGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CenterTextLayout centerText;

  @NonNull
  public final RatioImageView ratioImage;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  public CenterTextGridBinding(@NonNull ConstraintLayout root,
      @NonNull CenterTextLayout centerText, @NonNull RatioImageView ratioImage,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
      @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix,
      @NonNull LinearLayout linearContainer, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText) {
    this.root = root;
    this.centerText = centerText;
    this.ratioImage = ratioImage;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.linearContainer = linearContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
