package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for item_diy_unlock2_preview_view.xml: one theme part on the result screen, with its finished and unfinished icons.
 */
public final class ItemDiyUnlock2PreviewViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatImageView ivUnFinish;

  private ItemDiyUnlock2PreviewViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivFinish, @NonNull AppCompatImageView ivUnFinish) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivUnFinish = ivUnFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyUnlock2PreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyUnlock2PreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diy_unlock2_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyUnlock2PreviewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivUnFinish;
      AppCompatImageView ivUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivUnFinish == null) {
        break missingId;
      }

      return new ItemDiyUnlock2PreviewViewBinding((FrameLayout) rootView, ivFinish, ivUnFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
