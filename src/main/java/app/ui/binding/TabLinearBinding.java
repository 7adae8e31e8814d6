package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

public final class TabLinearBinding implements RootProvider {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutRoot2;

  @NonNull
  public final AppCompatTextView tvText11;

  /**
   * rootView, layoutRoot and layoutRoot2 are all LinearLayoutCompat, so a swapped argument
   * compiles silently. getRoot returns only the first.
   */
  public TabLinearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat layoutRoot2,
      @NonNull AppCompatTextView tvText11) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutRoot2 = layoutRoot2;
    this.tvText11 = tvText11;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
