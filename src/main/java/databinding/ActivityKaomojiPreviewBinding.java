package databinding;

import android.viewbinding.base.RootProvider;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for res/layout/activity_britenix_preview.xml: only its root, which hosts the
 * britenix preview sheet. BritenixPreviewActivity inflates the layout and builds it.
 */
public final class ActivityKaomojiPreviewBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  public ActivityKaomojiPreviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
