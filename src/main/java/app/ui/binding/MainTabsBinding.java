/*
 * Binds the main_tabs layout to twelve typed fields. It is a ConstraintLayout with an ad
 * container, a toolbar and title, a TabLayout, a ViewPager2, a status page and several containers.
 * inflate builds the tree and may attach it, then calls bind. bind looks up eleven views by id in
 * field order and returns a binding holding all of them, or throws and names the first that was
 * absent. Nothing here connects the TabLayout to the ViewPager2.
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

/**
 * MainTabsBinding - Binding for a tabbed layout with a view pager
 */
public final class MainTabsBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * An androidx constraint Group; its visibility is applied to every view it references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final StatusPageView statusPage;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Looked up as android.widget.TextView, so only its methods are available without a cast.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar; code expecting the
     * platform class cannot take this field.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Twelve positional parameters; frameContainer and relativeContainer are different layout
     * types, but any two of the same type could be swapped without a compile error.
     */
    public MainTabsBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull Group group, @NonNull FrameLayout frameContainer,
            @NonNull AppCompatImageView imageView, @NonNull RelativeLayout relativeContainer,
            @NonNull StatusPageView statusPage, @NonNull TabLayout tabLayout,
            @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull View divider,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.adContainer = adContainer;
        this.group = group;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.relativeContainer = relativeContainer;
        this.statusPage = statusPage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.main_tabs, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is adContainer, group, frameContainer, imageView, relativeContainer, statusPage,
    // tabLayout, titleText, toolbar, divider, viewPager; if tabLayout is absent, for example,
    // titleText through viewPager are never searched.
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
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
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
      // Reached only after all eleven lookups succeed; throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new MainTabsBinding((ConstraintLayout) rootView, adContainer, group, frameContainer, imageView, relativeContainer, statusPage, tabLayout, titleText, toolbar, divider, viewPager);
    }
    // With tabLayout missing, the message reads "Missing required view with ID:
    // <package>:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
