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

public final class AdSlotBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AdContainerView adContainer;

    public AdSlotBinding(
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
  public static AdSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the view is added to the parent
    // just below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSlotBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainerRef = ViewBindings.findChildViewById(rootView, id);
      if (adContainerRef == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException before any binding
      // is built.
      return new AdSlotBinding((FrameLayout) rootView, adContainerRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
