package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Wraps only an AdContainerView under a FrameLayout root. getRoot returns the frame, not the
 * container.
 */
public final class AdFrameBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdContainerView container;

  public AdFrameBinding(@NonNull FrameLayout rootView, @NonNull AdContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
