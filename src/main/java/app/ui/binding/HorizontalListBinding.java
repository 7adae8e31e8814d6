package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.common.widgets.HorizontalRecyclerView;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * Holds a LinearLayoutCompat root with a nested LinearLayoutCompat, a HorizontalRecyclerView, two
 * texts and an ad container; all are final and set once.
 */
public final class HorizontalListBinding implements ViewBinding {

  @NonNull public final LinearLayoutCompat root;

  @NonNull public final AdContainerView adContainer;

  /**
   * Distinct from root although both have the same type; getRoot returns root.
   */
  @NonNull public final LinearLayoutCompat contentLayout;

  @NonNull public final HorizontalRecyclerView recyclerView;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView subtitleText;

  public HorizontalListBinding(
      @NonNull LinearLayoutCompat root,
      @NonNull AdContainerView adContainer,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull HorizontalRecyclerView recyclerView,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.root = root;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
