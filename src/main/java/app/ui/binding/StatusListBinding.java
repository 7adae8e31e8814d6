package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Holds the views of one inflated layout; every field is final and set once by the constructor.
 */
public final class StatusListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AdContainerView adContainer;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull public final Group group;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final StatusPageView statusPage;

  public StatusListBinding(
      @NonNull ConstraintLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull Group group,
      @NonNull AppCompatImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull StatusPageView statusPage) {
    this.root = root;
    this.adContainer = adContainer;
    this.group = group;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.statusPage = statusPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
