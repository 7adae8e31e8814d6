package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioFrameLayout;

public final class ImageFrameBinding implements RootProvider {
  @NonNull
  public final RatioFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tv1Text;

  public ImageFrameBinding(@NonNull RatioFrameLayout rootView, @NonNull AppCompatImageView tv1,
      @NonNull ImageView ivImage, @NonNull AppCompatTextView tv1Text) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tv1Text = tv1Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
