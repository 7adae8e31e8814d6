/*
 * Binds the frame_ad layout, a FrameLayout root with a single AdContainerView. Both inflate
 * methods pass the new root to bind, which finds that child or throws naming its id.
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

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

public final class FrameAdBinding implements RootProvider {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final AdContainerView adContainer;

    public FrameAdBinding(@NonNull FrameLayout rootFrame,
            @NonNull AdContainerView adContainer) {
        this.rootFrame = rootFrame;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootFrame;
    }

  @NonNull
  public static FrameAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root comes back; parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.frame_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameAdBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The cast to FrameLayout happens after the lookup, so a root of another type throws
      // ClassCastException even when adContainer exists.
      return new FrameAdBinding((FrameLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
