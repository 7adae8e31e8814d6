/*
 * Holds typed references to the views of the ad_center_layout resource, so callers can reach them
 * without their own findViewById calls. A caller gets an instance through inflate, which builds
 * the view tree and hands its root to bind, or calls bind directly on a tree that already exists.
 * bind looks up nine child ids in a fixed order. It either returns a binding whose fields are all
 * set or throws, naming the first id it could not find. Every field is final, so a binding keeps
 * pointing at the tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import androidx.viewbinding.ViewBinding;

public final class AdCenterLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final CenterTextLayout centerLayout;

    /**
     * Stores the views exactly as given and checks nothing; bind is the path that looks each one
     * up and passes only non-null results.
     */
    public AdCenterLayoutBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView backImage,
            @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText,
            @NonNull AppCompatTextView priceText, @NonNull CenterTextLayout centerLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.frame = frame;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.priceText = priceText;
        this.centerLayout = centerLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller adds it wherever it belongs.
   */
  @NonNull
  public static AdCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's
    // LayoutParams for that parent's type without adding the root; the add, if wanted, happens
    // just below.
    View root = inflater.inflate(R.layout.ad_center_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the root has already been added to parent
    // when the exception leaves this method.
    return bind(root);
  }

  /**
   * Stops at the first absent view in field order; if both frame and titleText were missing, only
   * frame would be named.
   */
  @NonNull
  public static AdCenterLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A break from any failed lookup jumps straight past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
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
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.centerLayout;
      CenterTextLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }
      // The root is cast rather than looked up, so a root of any class other than ConstraintLayout
      // fails here with ClassCastException, after all nine lookups have succeeded.
      return new AdCenterLayoutBinding((ConstraintLayout) rootView, adContainer, frame, backImage, closeImage, titleText, subtitleText, actionText, priceText, centerLayout);
    }
    // getResourceName turns the numeric id back into its name in the form package:id/entry, so a
    // missing frame reads as Missing required view with ID: package:id/frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
