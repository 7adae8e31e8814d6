package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/tab_item_home_wallpaper.xml: one wallpaper category tab, a single TextView that
 * the tab takes as its custom view.
 */
public final class TabItemHomeWallpaperBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public TabItemHomeWallpaperBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemHomeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_home_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemHomeWallpaperBinding bind(@NonNull View rootView) {
    return new TabItemHomeWallpaperBinding((TextView) rootView);
  }
}
