/*
 * Binds the lottie_switcher layout, a LinearLayoutCompat root holding a ratio card, images, two
 * plain cover views, a Lottie animation, a TextSwitcher and a tip text. inflate builds the tree
 * and passes its root to bind, and bind is the only place that creates instances. bind resolves
 * nine ids in order and returns a binding with every field set, or throws naming the first id that
 * had no view. The root is kept private and exposed only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.bralerix.widget.RatioCardView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/** View binding for res/layout/lottie_switcher.xml. */
public final class LottieSwitcherBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatioCardView ratioView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Typed as plain View, so any view class under R.id.viewCover is accepted.
   */
  @NonNull
  public final View viewCover;

  @NonNull
  public final AppCompatImageView ivFinish;

  /**
   * Also plain View, so its class is not checked by bind.
   */
  @NonNull
  public final View viewFailed;

  @NonNull
  public final AppCompatImageView ivFailed;

  /**
   * The Lottie view found under R.id.lottieGenerating; assigning it to this type makes a view of
   * another class fail with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieGenerating;

  @NonNull
  public final TextSwitcher tvSwitcher;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each instance
   * comes from a completed set of nine lookups.
   */
  private LottieSwitcherBinding(@NonNull LinearLayoutCompat rootView, @NonNull RatioCardView ratioView, @NonNull AppCompatImageView ivAvatar, @NonNull View viewCover, @NonNull AppCompatImageView ivFinish, @NonNull View viewFailed, @NonNull AppCompatImageView ivFailed, @NonNull LottieAnimationView lottieGenerating, @NonNull TextSwitcher tvSwitcher, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.ratioView = ratioView;
    this.ivAvatar = ivAvatar;
    this.viewCover = viewCover;
    this.ivFinish = ivFinish;
    this.viewFailed = viewFailed;
    this.ivFailed = ivFailed;
    this.lottieGenerating = lottieGenerating;
    this.tvSwitcher = tvSwitcher;
    this.tvTip = tvTip;
  }

  /**
   * The return type narrows View to LinearLayoutCompat, so callers get the concrete root class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done, if asked, by the addView
    // below on a parent that must be non-null.
    View root = inflater.inflate(R.layout.lottie_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ratioView, ivAvatar, viewCover, ivFinish, viewFailed, ivFailed, lottieGenerating,
   * tvSwitcher and tvTip in that order and stops at the first missing one.
   */
  @NonNull
  public static LottieSwitcherBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any break skips the return and lands on the throw below; a full pass returns from inside the
    // block.
    missingId: {
      id = R.id.ratioView;
      RatioCardView ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }
      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }
      id = R.id.viewFailed;
      View viewFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewFailed == null) {
        break missingId;
      }
      id = R.id.ivFailed;
      AppCompatImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }
      id = R.id.lottieGenerating;
      LottieAnimationView lottieGenerating = ViewBindings.findChildViewById(rootView, id);
      if (lottieGenerating == null) {
        break missingId;
      }
      id = R.id.tvSwitcher;
      // The TextSwitcher is bound like any other view; its child views are not looked up here.
      TextSwitcher tvSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitcher == null) {
        break missingId;
      }
      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      // The cast to LinearLayoutCompat is the only check on the root's class, made after all nine
      // lookups passed.
      return new LottieSwitcherBinding((LinearLayoutCompat) rootView, ratioView, ivAvatar, viewCover, ivFinish, viewFailed, ivFailed, lottieGenerating, tvSwitcher, tvTip);
    }
    // Turns the failed numeric id into its name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
