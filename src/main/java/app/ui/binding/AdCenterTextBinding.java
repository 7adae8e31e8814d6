/*
 * Holds typed references to the views of the ad_center_text layout, whose root is a FrameLayout.
 * inflate builds the view tree from that layout and hands it to bind. bind finds the four required
 * children by id and wraps one of them, the contentBinding child, in its own EmptyStateBinding.
 * The constructor only stores what bind found, and callers reach the tree through getRoot and the
 * public fields, each final and set once.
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

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class AdCenterTextBinding implements ViewBinding {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CenterTextLayout centerTextLayout;
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Not a view but a nested binding, built by EmptyStateBinding.bind from the child whose id is
     * contentBinding, so that layout's views are reached through it.
     */
    @NonNull
    public final EmptyStateBinding contentBinding;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public AdCenterTextBinding(@NonNull FrameLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull CenterTextLayout centerTextLayout, @NonNull EmptyStateBinding contentBinding, @NonNull AppCompatTextView titleText) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.centerTextLayout = centerTextLayout;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
    }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached;
   * same as the three-argument form with null and false.
   */
  @NonNull
  public static AdCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the inflater uses parent only for
    // layout params; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.ad_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCenterTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.centerTextLayout;
      CenterTextLayout centerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLayout == null) {
        break missingId;
      }
      id = R.id.contentBinding;
      View contentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (contentBindingView == null) {
        break missingId;
      }
      // Runs before titleText is looked up, so any exception from EmptyStateBinding.bind is thrown
      // before a missing titleText could be reported.
      EmptyStateBinding contentBinding = EmptyStateBinding.bind(contentBindingView);
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new AdCenterTextBinding((FrameLayout) rootView, adContainer, centerTextLayout, contentBinding, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
