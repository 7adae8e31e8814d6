package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.weiget.StatusPageView;

/**
 * Holds a frame-rooted layout with a list and a status page; fields are final and set only by the
 * constructor.
 */
public final class FrameRecyclerStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusPageView statusPage;

  public FrameRecyclerStatusBinding(@NonNull FrameLayout root, @NonNull RecyclerView recycler,
      @NonNull StatusPageView statusPage) {
    this.root = root;
    this.recycler = recycler;
    this.statusPage = statusPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
