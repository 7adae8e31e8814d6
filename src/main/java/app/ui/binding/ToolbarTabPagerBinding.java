/*
 * Binds the toolbar_tab_pager layout, a ConstraintLayout root holding an ad container, a
 * ConstraintLayout Group, a frame, an image, a RelativeLayout, a StatusPageView, a material
 * TabLayout, a title text, a Toolbar, a divider and a ViewPager2. inflate builds the tree, and
 * bind looks up the eleven children by id in field order, constructing the binding only after
 * every one is found. The first failed lookup instead ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

public final class ToolbarTabPagerBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * A Group is a ConstraintLayout helper that is itself a View, so bind finds it by id like any
     * other child.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final StatusPageView statusPageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * divider is typed as plain View, so any view would compile in its position, and bind must
     * keep passing arguments in field order.
     */
    public ToolbarTabPagerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AdContainerView adContainer, @NonNull Group group,
            @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView,
            @NonNull RelativeLayout relativeLayout, @NonNull StatusPageView statusPageView,
            @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar,
            @NonNull View divider, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.group = group;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.statusPageView = statusPageView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ToolbarTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached without a parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTabPagerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Every lookup sets id first, so the throw can name the missing view. For example, if
    // tabLayout is absent, the first six lookups succeed, the break leaves id as R.id.tabLayout,
    // and titleText, toolbar, divider and viewPager are never searched.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }
      id = R.id.statusPageView;
      StatusPageView statusPageView = ViewBindings.findChildViewById(rootView, id);
      if (statusPageView == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ToolbarTabPagerBinding((ConstraintLayout) rootView, adContainer, group, frameLayout, imageView, relativeLayout, statusPageView, tabLayout, titleText, toolbar, divider, viewPager);
    }
    // The full package:id/entry name of the first missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
