package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.RatioFrameLayout;

public final class AdPanelBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdContainerView container;

  /**
   * includedFive1 and includedFive2 are nested bindings of the same type, not views. Swapping them
   * compiles and binds the wrong block.
   */
  @NonNull
  public final KeyboardPreviewBinding4 includedFive1;

  @NonNull
  public final KeyboardPreviewBinding4 includedFive2;

  @NonNull
  public final AppCompatImageView ivMusicLogo;

  /**
   * layoutRoot and layoutRoot2 are RatioFrameLayouts inside the panel, distinct from rootView.
   */
  @NonNull
  public final RatioFrameLayout layoutRoot;

  @NonNull
  public final RatioFrameLayout layoutRoot2;

  @NonNull
  public final RelativeLayout rlDownloadFive;

  @NonNull
  public final RelativeLayout rlFive2;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvTwo2;

  /**
   * Arguments follow field order. The same-typed groups rlDownloadFive and rlFive2, and
   * tvMusicName, tvTwo and tvTwo2, compile when swapped, so match by name.
   */
  public AdPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView container,
      @NonNull KeyboardPreviewBinding4 includedFive1,
      @NonNull KeyboardPreviewBinding4 includedFive2, @NonNull AppCompatImageView ivMusicLogo,
      @NonNull RatioFrameLayout layoutRoot, @NonNull RatioFrameLayout layoutRoot2,
      @NonNull RelativeLayout rlDownloadFive, @NonNull RelativeLayout rlFive2,
      @NonNull AppCompatTextView tvMusicName, @NonNull AppCompatTextView tvTwo,
      @NonNull AppCompatTextView tvTwo2) {
    this.rootView = rootView;
    this.container = container;
    this.includedFive1 = includedFive1;
    this.includedFive2 = includedFive2;
    this.ivMusicLogo = ivMusicLogo;
    this.layoutRoot = layoutRoot;
    this.layoutRoot2 = layoutRoot2;
    this.rlDownloadFive = rlDownloadFive;
    this.rlFive2 = rlFive2;
    this.tvMusicName = tvMusicName;
    this.tvTwo = tvTwo;
    this.tvTwo2 = tvTwo2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
