package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/item_mix_auto_more.xml: its root and the views with ids that the callers use.
 */
public final class ItemAutoWallpaperMoreBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemAutoWallpaperMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoWallpaperMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mix_auto_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoWallpaperMoreBinding bind(@NonNull View rootView) {
    return new ItemAutoWallpaperMoreBinding((ConstraintLayout) rootView);
  }
}
