/*
 * Wraps the avatar_animation layout, rooted in a RelativeLayout, with an ad container, a
 * CenterTextLayout, a CircleImageView avatar, a Lottie animation view, three text views and an
 * included layout. The included layout is not stored as a view: bind finds it by id and passes it
 * to DownloadProgressBinding.bind, so its own children are reached through includedLayout. Lookups
 * run in a fixed order, and the first missing id ends the bind with a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class has information about a layout.
 */
public final class AvatarAnimationBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final CenterTextLayout centerText;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * A nested binding, not a view; its root is the view found under the includedLayout id.
     */
    @NonNull
    public final DownloadProgressBinding includedLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    /**
     * Takes the nested DownloadProgressBinding already built, so the constructor does no lookup of
     * its own.
     */
    public AvatarAnimationBinding(@NonNull RelativeLayout rootView,
            @NonNull AdContainerView adContainer, @NonNull CenterTextLayout centerText,
            @NonNull CircleImageView avatar, @NonNull LottieAnimationView animation,
            @NonNull DownloadProgressBinding includedLayout,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.centerText = centerText;
        this.avatar = avatar;
        this.animation = animation;
        this.includedLayout = includedLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AvatarAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root itself comes back for bind to cast. Adding
    // it to parent happens only on request.
    View root = inflater.inflate(R.layout.avatar_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarAnimationBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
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
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      id = R.id.includedLayout;
      // Fetched as a plain View because it only hosts the nested binding and is not stored itself.
      View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      // Runs before textOne is looked up, so anything DownloadProgressBinding.bind throws surfaces
      // before the three text views are checked. id still holds includedLayout's id at this point.
      DownloadProgressBinding includedLayout = DownloadProgressBinding.bind(includedLayoutView);
      id = R.id.textOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.textTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      id = R.id.textThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }
      // The RelativeLayout cast happens last, after the nested binding has already been built.
      return new AvatarAnimationBinding((RelativeLayout) rootView, adContainer, centerText, avatar, animation, includedLayout, textOne, textTwo, textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
