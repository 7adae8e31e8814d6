/*
 * Gives typed references to the root ConstraintLayout of the ad_loading layout and seventeen views
 * inside it, among them an AdContainerView, six image views, a ProgressBar and two constraint
 * Groups. Both inflate methods end in bind, which looks up every child by id and then calls the
 * constructor. Any failed lookup makes bind throw instead, so callers get a fully filled binding
 * or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

public final class AdLoadingBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AdContainerView adContainer;
    @NonNull public final View dividerView;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final ConstraintLayout middleLayout;
    @NonNull public final ConstraintLayout bottomLayout;
    @NonNull public final AppCompatImageView iconA;
    @NonNull public final AppCompatImageView iconB;
    @NonNull public final AppCompatImageView iconC;
    @NonNull public final AppCompatImageView iconD;
    @NonNull public final AppCompatImageView iconE;
    @NonNull public final AppCompatImageView iconF;
    @NonNull public final View lineView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final Group groupOne;
    @NonNull public final Group groupTwo;
    @NonNull public final AppCompatTextView titleText;

    /**
     * Parameters come in the order bind passes them. Six share AppCompatImageView and four share
     * ConstraintLayout, so swapped arguments still compile and point fields at the wrong views.
     */
    public AdLoadingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AdContainerView adContainer, @NonNull View dividerView,
            @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout middleLayout, @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatImageView iconA, @NonNull AppCompatImageView iconB,
            @NonNull AppCompatImageView iconC, @NonNull AppCompatImageView iconD,
            @NonNull AppCompatImageView iconE, @NonNull AppCompatImageView iconF,
            @NonNull View lineView, @NonNull ProgressBar progressBar, @NonNull Group groupOne,
            @NonNull Group groupTwo, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.dividerView = dividerView;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.lineView = lineView;
        this.progressBar = progressBar;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.titleText = titleText;
    }

    /**
     * Returns the same object bind received as rootView, the outermost view of the layout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static AdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams for the root, and
    // attaching is done by hand below so that inflate hands back the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ad_loading, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLoadingBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Leaving the block by break means a lookup failed. The last statement inside returns, so the
    // two lines after the block run only on failure.
    missingId: {
      id = R.id.adContainer;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException, not with the missing-view message.
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.iconA;
      AppCompatImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }
      id = R.id.iconB;
      AppCompatImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }
      id = R.id.iconC;
      AppCompatImageView iconC = ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }
      id = R.id.iconD;
      AppCompatImageView iconD = ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }
      id = R.id.iconE;
      AppCompatImageView iconE = ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }
      id = R.id.iconF;
      AppCompatImageView iconF = ViewBindings.findChildViewById(rootView, id);
      if (iconF == null) {
        break missingId;
      }
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.groupOne;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }
      id = R.id.groupTwo;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Reached only when all seventeen lookups succeeded. The cast needs rootView to be a
      // ConstraintLayout, and the argument order must follow the constructor's.
      return new AdLoadingBinding((ConstraintLayout) rootView, adContainer, dividerView, frameLayout, topLayout, middleLayout, bottomLayout, iconA, iconB, iconC, iconD, iconE, iconF, lineView, progressBar, groupOne, groupTwo, titleText);
    }
    // Example: if iconD is absent, id still holds R.id.iconD from its assignment before the break,
    // and getResourceName turns it into a name of the form package:id/iconD that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
