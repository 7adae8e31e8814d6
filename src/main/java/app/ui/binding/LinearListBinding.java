package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * Holds a ConstraintLayout root, an ad container, left and right LinearLayouts and a RecyclerView;
 * all fields are final and set only by the constructor.
 */
public final class LinearListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final LinearLayout rightLayout;

  @NonNull public final RecyclerView recyclerView;

  public LinearListBinding(
      @NonNull ConstraintLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.adContainer = adContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
