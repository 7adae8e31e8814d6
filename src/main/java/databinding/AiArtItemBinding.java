package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for ai_art_item.xml: one AI art card with its content layout, avatar card, background frame, result and overlay images, title, like button and ad slot.
 */
public final class AiArtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CardView cardAvatar;

  @NonNull
  public final FrameLayout bgFrameLayout;

  @NonNull
  public final AppCompatImageView ivAfter;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AdContainerView adContainer;

  private AiArtItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlContent, @NonNull CardView cardAvatar, @NonNull FrameLayout bgFrameLayout, @NonNull AppCompatImageView ivAfter, @NonNull AppCompatImageView imageTwo, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivLike, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.cardAvatar = cardAvatar;
    this.bgFrameLayout = bgFrameLayout;
    this.ivAfter = ivAfter;
    this.imageTwo = imageTwo;
    this.tvTitle = tvTitle;
    this.ivLike = ivLike;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiArtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiArtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_art_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiArtItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }
      id = R.id.cardAvatar;
      CardView cardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardAvatar == null) {
        break missingId;
      }
      id = R.id.bgFrameLayout;
      FrameLayout bgFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgFrameLayout == null) {
        break missingId;
      }
      id = R.id.ivAfter;
      AppCompatImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new AiArtItemBinding((ConstraintLayout) rootView, rlContent, cardAvatar, bgFrameLayout, ivAfter, imageTwo, tvTitle, ivLike, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
