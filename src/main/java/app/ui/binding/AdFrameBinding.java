/*
 * Binds the item_sticker_list_ad layout, whose FrameLayout root holds one required ad container.
 * inflate builds the tree and calls bind, which fails with a NullPointerException naming the
 * container id when that child is absent.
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

public final class AdFrameBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdContainerView container;

  public AdFrameBinding(@NonNull FrameLayout rootView, @NonNull AdContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_sticker_list_ad, not one named after the class, so changes
    // to the view tree belong in that layout.
    View root = inflater.inflate(R.layout.item_sticker_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFrameBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With a single lookup, the only id the exception can name is R.id.container.
    missingId: {
      id = R.id.container;
      AdContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AdFrameBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
