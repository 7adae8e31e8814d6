package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for item_diy_effect_view_holder.xml: one key-press effect cell of the DIY effect
 * list, its thumbnail with the selected and loading overlays.
 */
public final class ItemDiyEffectViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final View bgSelected;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final View bgLoading;

  @NonNull
  public final ProgressBar loadingBar;

  private ItemDiyEffectViewHolderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivContent, @NonNull View bgSelected, @NonNull AppCompatImageView ivSelected, @NonNull View bgLoading, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.bgSelected = bgSelected;
    this.ivSelected = ivSelected;
    this.bgLoading = bgLoading;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyEffectViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyEffectViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diy_effect_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyEffectViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }
      id = R.id.bgSelected;
      View bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }
      id = R.id.bgLoading;
      View bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      return new ItemDiyEffectViewHolderBinding((FrameLayout) rootView, ivContent, bgSelected, ivSelected, bgLoading, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
