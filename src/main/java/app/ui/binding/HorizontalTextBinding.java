package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.widgets.HorizontalRecyclerView;

/**
 * Holds a ConstraintLayout root with a divider, a HorizontalRecyclerView and title and subtitle
 * texts; all are final and assigned once.
 */
public final class HorizontalTextBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull public final View divider;

  @NonNull public final HorizontalRecyclerView recyclerView;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView subtitleText;

  public HorizontalTextBinding(
      @NonNull ConstraintLayout root,
      @NonNull View divider,
      @NonNull HorizontalRecyclerView recyclerView,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.root = root;
    this.divider = divider;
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
