package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

public final class RecyclerListBinding3 implements RootProvider {

  /**
   * Nullable views: false.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding3(
      @NonNull FrameLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
