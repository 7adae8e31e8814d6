package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdRecyclerBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnTry;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AdContainerView container;

  @NonNull
  public final AppCompatImageView ivAdChoices;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rcyImgs;

  @NonNull
  public final AppCompatButton skipAdButton;

  /**
   * Despite its prefix, tvTitle is a FrameLayout, so text setters are not available on it.
   */
  @NonNull
  public final FrameLayout tvTitle;

  @NonNull
  public final AppCompatTextView tvwAdTag;

  /**
   * Arguments do not follow field order. tvTitle is second, and the three buttons come near the
   * end, with btnTry before buttonTwo and skipAdButton last. The buttons share a type, so a
   * swapped position compiles and binds the wrong button.
   */
  public AdRecyclerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tvTitle,
      @NonNull AdContainerView container, @NonNull AppCompatImageView ivAdChoices,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rcyImgs,
      @NonNull AppCompatButton btnTry, @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatTextView tvwAdTag, @NonNull AppCompatButton skipAdButton) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.buttonTwo = buttonTwo;
    this.container = container;
    this.ivAdChoices = ivAdChoices;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.loadingProgress = loadingProgress;
    this.rcyImgs = rcyImgs;
    this.skipAdButton = skipAdButton;
    this.tvTitle = tvTitle;
    this.tvwAdTag = tvwAdTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
