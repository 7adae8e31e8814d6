package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds one image view under a FrameLayout root. Both references are final and set only in the
 * constructor.
 */
public final class FrameImageBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
