package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

public final class TwoTextBinding implements RootProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tv1Text;

  @NonNull
  public final AppCompatTextView tv2Text;

  /**
   * tv1Text and tv2Text share a type, so swapping the arguments compiles and puts each text in the
   * other's view.
   */
  public TwoTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tv1Text, @NonNull AppCompatTextView tv2Text) {
    this.rootView = rootView;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
