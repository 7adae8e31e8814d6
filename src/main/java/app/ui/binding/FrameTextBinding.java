package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

public final class FrameTextBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivError;

  /**
   * tv1 is an image view, while tv10 and tv1Text are text views. The names alone do not tell them
   * apart.
   */
  @NonNull
  public final AppCompatImageView tv1;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv1Text;

  /**
   * ivError and tv1 share a type and are adjacent arguments, so a swap compiles and binds the
   * wrong image.
   */
  public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView tv1, @NonNull AppCompatTextView tv10,
      @NonNull AppCompatTextView tv1Text) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv1Text = tv1Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
