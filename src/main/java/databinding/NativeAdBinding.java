package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/native_ad.xml: its root and the views with ids that the callers use.
 */
public final class NativeAdBinding implements RootProvider {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView bodyTV;

  @NonNull
  public final AppCompatTextView ctaTV;

  @NonNull
  public final AppCompatTextView adChoice;

  public NativeAdBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView, @NonNull AppCompatImageView iconIV, @NonNull AppCompatTextView titleTV, @NonNull AppCompatTextView bodyTV, @NonNull AppCompatTextView ctaTV, @NonNull AppCompatTextView adChoice) {
    this.rootView = rootView;
    this.adView = adView;
    this.iconIV = iconIV;
    this.titleTV = titleTV;
    this.bodyTV = bodyTV;
    this.ctaTV = ctaTV;
    this.adChoice = adChoice;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      NativeAdView adView = (NativeAdView) rootView;
      id = R.id.iconIV;
      AppCompatImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }
      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }
      id = R.id.bodyTV;
      AppCompatTextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }
      id = R.id.ctaTV;
      AppCompatTextView ctaTV = ViewBindings.findChildViewById(rootView, id);
      if (ctaTV == null) {
        break missingId;
      }
      id = R.id.adChoice;
      AppCompatTextView adChoice = ViewBindings.findChildViewById(rootView, id);
      if (adChoice == null) {
        break missingId;
      }
      return new NativeAdBinding((NativeAdView) rootView, adView, iconIV, titleTV, bodyTV, ctaTV, adChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
