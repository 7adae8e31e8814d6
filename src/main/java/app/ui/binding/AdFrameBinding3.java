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

/**
 * View Binding实现
 */
public final class AdFrameBinding3 implements androidx.viewbinding.ViewBinding {
    /**
     * Holds references only; the constructor never looks up views, so its caller supplies views
     * from one inflated tree (bind does that lookup).
     */
    public final @NonNull
    FrameLayout root;

    public final @NonNull AdContainerView adContainer;

    public AdFrameBinding3(final @NonNull FrameLayout root, final @NonNull AdContainerView adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static AdFrameBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFrameBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_frame3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFrameBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new AdFrameBinding3((FrameLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
