/*
 * Binds the main_toolbar layout: a ConstraintLayout root holding two AdContainerViews, an
 * AppBarLayout, a Toolbar, two Lottie animation views, a back icon, a status bar view, a title and
 * subtitle, a FrameLayout and an included layout wrapped as IncludedToolbarBinding. bind finds the
 * twelve children in a fixed order, binds the include on the way, and calls the constructor. The
 * first missing id aborts it with a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.FakeStatusBarView;

import android.viewbinding.base.RootProvider;

public final class MainToolbarBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AdContainerView topAdContainer;
    @NonNull public final AdContainerView bottomAdContainer;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final LottieAnimationView animationStart;
    @NonNull public final LottieAnimationView animationEnd;
    @NonNull public final AppCompatImageView backIcon;
    /**
     * A nested binding built from the view found under R.id.includedBar, not a view itself.
     */
    @NonNull public final IncludedToolbarBinding includedBar;
    @NonNull public final FakeStatusBarView statusBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;

    /**
     * Several parameters share a type: two AdContainerView, two LottieAnimationView and two
     * AppCompatTextView. Swapping a pair therefore compiles without error; bind passes them in the
     * declared order.
     */
    public MainToolbarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AdContainerView topAdContainer, @NonNull AdContainerView bottomAdContainer,
            @NonNull AppBarLayout appBar, @NonNull FrameLayout frameLayout,
            @NonNull LottieAnimationView animationStart,
            @NonNull LottieAnimationView animationEnd, @NonNull AppCompatImageView backIcon,
            @NonNull IncludedToolbarBinding includedBar, @NonNull FakeStatusBarView statusBar,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.topAdContainer = topAdContainer;
        this.bottomAdContainer = bottomAdContainer;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.animationStart = animationStart;
        this.animationEnd = animationEnd;
        this.backIcon = backIcon;
        this.includedBar = includedBar;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its XML layout attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only. Attaching is done below, so the returned view is the layout
    // root.
    View root = inflater.inflate(R.layout.main_toolbar, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The block always returns at its end, so the code after it runs only after a break.
    missingId: {
      id = R.id.topAdContainer;
      // A view of another class under this id fails with ClassCastException at the assignment.
      AdContainerView topAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAdContainer == null) {
        break missingId;
      }
      id = R.id.bottomAdContainer;
      AdContainerView bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.animationStart;
      LottieAnimationView animationStart = ViewBindings.findChildViewById(rootView, id);
      if (animationStart == null) {
        break missingId;
      }
      id = R.id.animationEnd;
      LottieAnimationView animationEnd = ViewBindings.findChildViewById(rootView, id);
      if (animationEnd == null) {
        break missingId;
      }
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.includedBar;
      // The include is found as a plain View and given to IncludedToolbarBinding.bind. An
      // exception from that call is not caught here, so statusBar and the later ids are then not
      // looked up.
      View includedBarView = ViewBindings.findChildViewById(rootView, id);
      if (includedBarView == null) {
        break missingId;
      }
      IncludedToolbarBinding includedBar = IncludedToolbarBinding.bind(includedBarView);
      id = R.id.statusBar;
      FakeStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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
      // Reached only when all twelve lookups succeed; rootView must be a ConstraintLayout.
      return new MainToolbarBinding((ConstraintLayout) rootView, topAdContainer, bottomAdContainer, appBar, frameLayout, animationStart, animationEnd, backIcon, includedBar, statusBar, toolbar, titleText, subtitleText);
    }
    // Example: with toolbar missing, id holds R.id.toolbar and the message ends in a name of the
    // form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
