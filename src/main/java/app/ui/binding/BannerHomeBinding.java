/*
 * Wraps the banner_home layout, a ConstraintLayout holding an ad container, a BannerView in a
 * frame, an indicator row, three icons, an action row, a horizontal list and two text views.
 * inflate produces the tree and calls bind, which resolves all eleven children by id in sequence
 * and throws at the first one absent. When every lookup succeeds, the constructor records them as
 * final public fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.widgets.HorizontalRecyclerView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;

public final class BannerHomeBinding implements ViewBinding {
    /**
     * Fields are declared in name order, but the constructor takes them in bind's lookup order;
     * match arguments by parameter name, not field position.
     */
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final LinearLayoutCompat indicatorLayout;
    /**
     * A HorizontalRecyclerView from the app's own widgets package; bind checks only its presence
     * and type and does no setup on it.
     */
    @NonNull
    public final HorizontalRecyclerView horizontalList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Returns the ConstraintLayout root passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Several parameters share a type, three AppCompatImageView, two LinearLayoutCompat and two
     * AppCompatTextView, so swapped arguments compile without error.
     */
    public BannerHomeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull BannerView bannerView, @NonNull FrameLayout bannerFrame, @NonNull LinearLayoutCompat indicatorLayout, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull LinearLayoutCompat actionLayout, @NonNull HorizontalRecyclerView horizontalList, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.bannerView = bannerView;
        this.bannerFrame = bannerFrame;
        this.indicatorLayout = indicatorLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.actionLayout = actionLayout;
        this.horizontalList = horizontalList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  /**
   * No parent and no attach; the root is returned detached.
   */
  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params; the attach, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: with the first eight children present and horizontalList absent, the break leaves
    // id at R.id.horizontalList, and titleText and subtitleText are never searched.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }
      id = R.id.indicatorLayout;
      LinearLayoutCompat indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }
      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.iconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.actionLayout;
      LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      id = R.id.horizontalList;
      HorizontalRecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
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
      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new BannerHomeBinding((ConstraintLayout) rootView, adContainer, bannerView, bannerFrame, indicatorLayout, iconOne, iconTwo, iconThree, actionLayout, horizontalList, titleText, subtitleText);
    }
    // Throws Resources.NotFoundException instead of building a message if the id has no name in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
