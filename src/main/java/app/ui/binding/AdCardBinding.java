package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdCardBinding implements RootProvider {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * container sits inside the LinearLayoutCompat root. getRoot returns the outer layout, not this
   * container.
   */
  @NonNull
  public final AdContainerView container;

  @NonNull
  public final CardView iconCardview;

  /**
   * imageView and imageViewChoices share a type and sit next to each other in the constructor, so
   * a swap compiles and binds the wrong image.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewChoices;

  @NonNull
  public final RelativeLayout llPlayView;

  @NonNull
  public final AppCompatTextView playDescribe;

  public AdCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull AdContainerView container,
      @NonNull CardView iconCardview, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewChoices, @NonNull RelativeLayout llPlayView,
      @NonNull AppCompatTextView playDescribe) {
    this.rootView = rootView;
    this.container = container;
    this.iconCardview = iconCardview;
    this.imageView = imageView;
    this.imageViewChoices = imageViewChoices;
    this.llPlayView = llPlayView;
    this.playDescribe = playDescribe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
