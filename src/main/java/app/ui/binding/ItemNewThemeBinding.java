package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/item_new_theme.xml: its root and the views with ids that the callers use.
 */
public final class ItemNewThemeBinding implements RootProvider {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final AppCompatImageView thumbImage;

  public ItemNewThemeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView thumbImage) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewThemeBinding bind(@NonNull View rootView) {
    return new ItemNewThemeBinding((FrameLayout) rootView, rootView.findViewById(R.id.thumbImage));
  }
}
