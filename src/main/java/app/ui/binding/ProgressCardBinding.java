package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

public final class ProgressCardBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llLove;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatImageView tvFive1;

  /**
   * Arguments run in reverse of the field order: tvFive1, pbLoading, then llLove. tvFive1 is an
   * image view despite its prefix.
   */
  public ProgressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvFive1, @NonNull ProgressBar pbLoading,
      @NonNull ConstraintLayout llLove) {
    this.rootView = rootView;
    this.llLove = llLove;
    this.pbLoading = pbLoading;
    this.tvFive1 = tvFive1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
