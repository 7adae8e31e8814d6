package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bralerix.widget.RatioImageView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/item_mix_auto_wallpaper.xml: its root and the views with ids that the callers use.
 */
public final class ItemMixAutoWallpaperBinding implements RootProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView previewIV;

  public ItemMixAutoWallpaperBinding(@NonNull FrameLayout rootView, @NonNull RatioImageView previewIV) {
    this.rootView = rootView;
    this.previewIV = previewIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixAutoWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixAutoWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mix_auto_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixAutoWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.previewIV;
      RatioImageView previewIV = ViewBindings.findChildViewById(rootView, id);
      if (previewIV == null) {
        break missingId;
      }
      return new ItemMixAutoWallpaperBinding((FrameLayout) rootView, previewIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
