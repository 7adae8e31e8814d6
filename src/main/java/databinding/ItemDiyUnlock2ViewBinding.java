package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for item_diy_unlock2_view.xml: one theme part on the unlock list: its image (background, button, effect/sound, font sample), add entry, name, unlock button, loading and done marks.
 */
public final class ItemDiyUnlock2ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivCustomBgTag;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final AppCompatImageView ivFontThumb;

  @NonNull
  public final AppCompatTextView tvFontThumb;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvResText;

  @NonNull
  public final AppCompatTextView btnUnlockAd;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final AppCompatImageView ivComplete;

  private ItemDiyUnlock2ViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBgImage, @NonNull AppCompatImageView ivCustomBgTag, @NonNull AppCompatImageView ivButton, @NonNull AppCompatImageView ivFontThumb, @NonNull AppCompatTextView tvFontThumb, @NonNull AppCompatImageView ivContent, @NonNull AppCompatImageView ivBlock, @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvResText, @NonNull AppCompatTextView btnUnlockAd, @NonNull LinearLayout llLoading, @NonNull AppCompatImageView ivComplete) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivCustomBgTag = ivCustomBgTag;
    this.ivButton = ivButton;
    this.ivFontThumb = ivFontThumb;
    this.tvFontThumb = tvFontThumb;
    this.ivContent = ivContent;
    this.ivBlock = ivBlock;
    this.tvAdd = tvAdd;
    this.tvResText = tvResText;
    this.btnUnlockAd = btnUnlockAd;
    this.llLoading = llLoading;
    this.ivComplete = ivComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiyUnlock2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiyUnlock2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diy_unlock2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiyUnlock2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivCustomBgTag;
      AppCompatImageView ivCustomBgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomBgTag == null) {
        break missingId;
      }

      id = R.id.ivButton;
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivFontThumb;
      AppCompatImageView ivFontThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFontThumb == null) {
        break missingId;
      }

      id = R.id.tvFontThumb;
      AppCompatTextView tvFontThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvFontThumb == null) {
        break missingId;
      }

      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      AppCompatImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvResText;
      AppCompatTextView tvResText = ViewBindings.findChildViewById(rootView, id);
      if (tvResText == null) {
        break missingId;
      }

      id = R.id.btnUnlockAd;
      AppCompatTextView btnUnlockAd = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAd == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      AppCompatImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      return new ItemDiyUnlock2ViewBinding((LinearLayout) rootView, ivBgImage, ivCustomBgTag, ivButton, ivFontThumb, tvFontThumb, ivContent, ivBlock, tvAdd, tvResText, btnUnlockAd, llLoading, ivComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
