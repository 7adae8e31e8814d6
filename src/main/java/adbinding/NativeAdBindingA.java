package adbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.widget.shape.SimpleShapeView;
import com.kk.valtara.widget.shimmer.ShimmerRelativeLayout;

/**
 * View binding for layout/native_ad_shimmer_a.xml: its root and the views with ids that the callers use.
 */
public final class NativeAdBindingA implements RootProvider {
  @NonNull
  private final ShimmerRelativeLayout rootView;

  @NonNull
  public final SimpleShapeView logoIconContainer;

  @NonNull
  public final SimpleShapeView titleTV;

  @NonNull
  public final SimpleShapeView bodyTV;

  @NonNull
  public final SimpleShapeView ctaTV;

  public NativeAdBindingA(@NonNull ShimmerRelativeLayout rootView, @NonNull SimpleShapeView logoIconContainer, @NonNull SimpleShapeView titleTV, @NonNull SimpleShapeView bodyTV, @NonNull SimpleShapeView ctaTV) {
    this.rootView = rootView;
    this.logoIconContainer = logoIconContainer;
    this.titleTV = titleTV;
    this.bodyTV = bodyTV;
    this.ctaTV = ctaTV;
  }

  @Override
  @NonNull
  public ShimmerRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBindingA inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBindingA inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_shimmer_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBindingA bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoIconContainer;
      SimpleShapeView logoIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoIconContainer == null) {
        break missingId;
      }
      id = R.id.titleTV;
      SimpleShapeView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }
      id = R.id.bodyTV;
      SimpleShapeView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }
      id = R.id.ctaTV;
      SimpleShapeView ctaTV = ViewBindings.findChildViewById(rootView, id);
      if (ctaTV == null) {
        break missingId;
      }
      return new NativeAdBindingA((ShimmerRelativeLayout) rootView, logoIconContainer, titleTV, bodyTV, ctaTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
