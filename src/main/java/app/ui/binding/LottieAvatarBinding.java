/*
 * Binds the layout_ai_chat_home layout, a RelativeLayout root with a circular avatar, a Lottie
 * animation view and two text views, to five final fields. inflate builds the layout and passes it
 * to bind, which finds the four children by id in order and either returns the binding or throws
 * NullPointerException naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import android.viewbinding.base.RootProvider;

public final class LottieAvatarBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RelativeLayout root;

    /** Nullable views: false. */
    @NonNull
    public final CircleImageView avatar;

    /** Nullable views: false. */
    @NonNull
    public final LottieAnimationView animation;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * titleText and subtitleText are both AppCompatTextView, so swapping them compiles; no
     * argument is checked.
     */
    public LottieAvatarBinding(@NonNull RelativeLayout root,
            @NonNull CircleImageView avatar,
            @NonNull LottieAnimationView animation,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.avatar = avatar;
        this.animation = animation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static LottieAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ai_chat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAvatarBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is avatar, animation, titleText, subtitleText; a break leaves id at the failed one, so
    // with animation absent the message names R.id.animation and neither text view is looked up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.animation;
      // A view of another type than LottieAnimationView under this id throws ClassCastException at
      // the assignment.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The root must be a RelativeLayout or this cast throws ClassCastException; the two text
      // views are passed in constructor order.
      return new LottieAvatarBinding((RelativeLayout) rootView, avatar, animation, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
