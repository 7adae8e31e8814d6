/*
 * Gives typed access to the views of the ad_banner2 layout: its FrameLayout root and the
 * AdContainerView inside it. Both inflate overloads build the tree from that layout and hand the
 * root to bind. bind looks the container up by id and either wraps both views in a new binding or
 * throws a NullPointerException naming the missing id. The fields are final, so a binding stays
 * tied to one view tree.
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

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdBannerBinding2 implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AdContainerView adContainer;

    public AdBannerBinding2(
            @NonNull FrameLayout rootView,
            @NonNull AdContainerView adContainerRef) {
        this.root = rootView;
        this.adContainer = adContainerRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static AdBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without adding the view; adding happens in the next step, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainerRef = ViewBindings.findChildViewById(rootView, id);
      if (adContainerRef == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AdBannerBinding2((FrameLayout) rootView, adContainerRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
