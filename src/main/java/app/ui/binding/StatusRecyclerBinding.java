package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Same views as StatusListBinding minus the Group: a root, ad container, image, RecyclerView and
 * StatusPageView, all final and set once.
 */
public final class StatusRecyclerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final StatusPageView statusPage;

  public StatusRecyclerBinding(
      @NonNull ConstraintLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull StatusPageView statusPage) {
    this.root = root;
    this.adContainer = adContainer;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
  }

  /**
   * Callers attach the returned root; the other fields are views inside it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
