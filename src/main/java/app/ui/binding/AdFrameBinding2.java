/*
 * Binds the ad_frame2 layout, a FrameLayout root with one ad container child, to a pair of final
 * fields. inflate builds the layout and hands it to bind, which finds the container by id and
 * throws NullPointerException naming it when it is absent.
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

public final class AdFrameBinding2 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AdContainerView adContainer;

    public AdFrameBinding2(@NonNull FrameLayout root, @NonNull AdContainerView adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static AdFrameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFrameBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the root gets parent's layout params, but
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_frame2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFrameBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With one lookup, the only id the throw can name is R.id.adContainer.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AdFrameBinding2((FrameLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
