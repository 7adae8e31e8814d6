package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioImageView;

public final class RatioImageBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final RatioImageView ratioImageView;

  /**
   * ivError and ratioImageView are separate views under one FrameLayout. The binding keeps both
   * and changes the visibility of neither.
   */
  public RatioImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivError,
      @NonNull RatioImageView ratioImageView) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ratioImageView = ratioImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
