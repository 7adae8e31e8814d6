package wi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/** View binding for layout activity_wallpaper_detail_new.xml. */
public final class WallpaperDetailNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pagerPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout adContainer;

  private WallpaperDetailNewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pagerPreview, @NonNull ImageView ivBack, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.pagerPreview = pagerPreview;
    this.ivBack = ivBack;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperDetailNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pagerPreview;
      ViewPager2 pagerPreview = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreview == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new WallpaperDetailNewBinding((FrameLayout) rootView, pagerPreview, ivBack, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
