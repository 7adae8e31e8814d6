package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding for a native ad layout without media that includes an advertiser line. Its fields are
 * final.
 */
public final class NativeAdLayoutM implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;
  @NonNull
  public final AppCompatTextView advertiserText;
  @NonNull
  public final AppCompatTextView bodyText;
  @NonNull
  public final AppCompatTextView callToActionText;
  @NonNull
  public final NativeAdView adContainer;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final AppCompatTextView headlineText;
  @NonNull
  public final AppCompatImageView iconImage;
  /**
   * Same order as the other bindings without media, with advertiserText last. The four text views
   * share one type, so a swapped argument compiles and fills the wrong field.
   */
  public NativeAdLayoutM(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView bodyText, @NonNull NativeAdView adContainer,
      @NonNull AppCompatTextView callToActionText, @NonNull AppCompatTextView headlineText,
      @NonNull AppCompatImageView iconImage, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatTextView advertiserText) {
    this.rootView = rootView;
    this.advertiserText = advertiserText;
    this.bodyText = bodyText;
    this.callToActionText = callToActionText;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
