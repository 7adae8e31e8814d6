package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Holds a ConstraintLayout root with an ad container, a FrameLayout, an image and a RecyclerView;
 * the references are final and never reassigned after construction.
 */
public final class FrameListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final RecyclerView recyclerView;

  public FrameListBinding(
      @NonNull ConstraintLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.adContainer = adContainer;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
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
