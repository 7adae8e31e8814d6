package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/theme_group_item_child_item.xml: its root and the views with ids that the callers use.
 */
public final class ThemeGroupItemChildItemBinding implements RootProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvPreTag;

  @NonNull
  public final AppCompatImageView selected;

  public ThemeGroupItemChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivPreview, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tvPreTag, @NonNull AppCompatImageView selected) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.ivDelete = ivDelete;
    this.tvPreTag = tvPreTag;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeGroupItemChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeGroupItemChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_group_item_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeGroupItemChildItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }
      id = R.id.tvPreTag;
      AppCompatTextView tvPreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTag == null) {
        break missingId;
      }
      id = R.id.selected;
      AppCompatImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }
      return new ThemeGroupItemChildItemBinding((FrameLayout) rootView, ivPreview, ivDelete, tvPreTag, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
