/*
 * Gives typed access to the views of the avatar_lottie layout. Both inflate overloads create the
 * root view and hand it to bind. bind looks up six children in a fixed order, wraps the emptyState
 * include in a DownloadProgressBinding3, and passes everything to the constructor. The first child
 * not found stops the lookups and becomes a NullPointerException naming its resource. All fields
 * are final and set only by the constructor, so one instance describes one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarLottieBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts the view it is given to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull public final FrameLayout root;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final CenterTextLayout centerText;

  @NonNull public final CircleImageView avatar;

  @NonNull public final LottieAnimationView lottie;

  /**
   * Holds the nested binding of the included layout whose root carries the emptyState id, rather
   * than a view.
   */
  @NonNull public final DownloadProgressBinding3 emptyState;

  @NonNull public final AppCompatTextView titleText;

  public AvatarLottieBinding(
      @NonNull FrameLayout root,
      @NonNull AdContainerView adContainer,
      @NonNull CenterTextLayout centerText,
      @NonNull CircleImageView avatar,
      @NonNull LottieAnimationView lottie,
      @NonNull DownloadProgressBinding3 emptyState,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.adContainer = adContainer;
    this.centerText = centerText;
    this.avatar = avatar;
    this.lottie = lottie;
    this.emptyState = emptyState;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static AvatarLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params generated from it, while false keeps it
    // detached. The next lines attach it by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avatar_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarLottieBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out here with id still holding the id just searched. For example, if
    // lottie is missing, id is R.id.lottie, the message names that resource, and titleText is
    // never looked up.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }
      id = R.id.emptyState;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Reached only once the include root was found, so the nested bind gets a non-null view.
      // Children missing inside the include are left to DownloadProgressBinding3.bind.
      DownloadProgressBinding3 emptyState = DownloadProgressBinding3.bind(emptyStateView);
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new AvatarLottieBinding((FrameLayout) rootView, adContainer, centerText, avatar, lottie, emptyState, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
