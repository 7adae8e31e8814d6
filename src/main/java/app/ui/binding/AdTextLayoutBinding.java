package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class AdTextLayoutBinding implements RootProvider {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AdContainerView container;

  /**
   * A nested binding rather than a view. Its own fields give the progress views.
   */
  @NonNull
  public final DownloadProgressBinding singleProgressBinding;

  @NonNull
  public final CenterTextLayout tvDownloading;

  /**
   * tvDownloading precedes singleProgressBinding here, the reverse of the field order. The types
   * differ, so a swap will not compile.
   */
  public AdTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdContainerView container, @NonNull CenterTextLayout tvDownloading,
      @NonNull DownloadProgressBinding singleProgressBinding) {
    this.rootView = rootView;
    this.container = container;
    this.singleProgressBinding = singleProgressBinding;
    this.tvDownloading = tvDownloading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
