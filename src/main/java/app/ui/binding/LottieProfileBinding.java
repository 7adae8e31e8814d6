/*
 * Binds the lottie_profile layout, rooted in a RelativeLayout, which combines an ad container, a
 * centered text layout, a circular avatar, a Lottie animation view, three text views and a nested
 * DownloadProgressBinding. inflate builds the tree and passes it to bind. bind finds eight
 * children in order, wraps the contentBinding child in its own binding, and throws at the first id
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LottieProfileBinding implements ViewBinding {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * A nested binding, not a view; DownloadProgressBinding.bind builds it from the child whose id
     * is contentBinding.
     */
    @NonNull
    public final DownloadProgressBinding contentBinding;
    @NonNull
    public final CenterTextLayout centerTextLayout;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Uses the Lottie library's LottieAnimationView; bind only locates it and starts no animation.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The three AppCompatTextView parameters come last, in the order name, subtitle, action;
     * swapping them compiles without error.
     */
    public LottieProfileBinding(@NonNull RelativeLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull CenterTextLayout centerTextLayout, @NonNull CircleImageView avatarImage, @NonNull LottieAnimationView lottieView, @NonNull DownloadProgressBinding contentBinding, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.centerTextLayout = centerTextLayout;
        this.avatarImage = avatarImage;
        this.lottieView = lottieView;
        this.contentBinding = contentBinding;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

  @NonNull
  public static LottieProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the later addView attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.lottie_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieProfileBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.centerTextLayout;
      CenterTextLayout centerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLayout == null) {
        break missingId;
      }
      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      // Example: if the first four children are present and contentBinding is not, id holds
      // R.id.contentBinding at the break and the nested bind never runs.
      id = R.id.contentBinding;
      View contentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (contentBindingView == null) {
        break missingId;
      }
      // Runs before nameText is looked up, so an exception from DownloadProgressBinding.bind comes
      // before any report of a missing text view.
      DownloadProgressBinding contentBinding = DownloadProgressBinding.bind(contentBindingView);
      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      // The cast requires a RelativeLayout root; another root class throws ClassCastException.
      return new LottieProfileBinding((RelativeLayout) rootView, adContainer, centerTextLayout, avatarImage, lottieView, contentBinding, nameText, subtitleText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
