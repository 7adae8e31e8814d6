package app.ads.nativelayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding for a native ad layout with a price line and no media view. Its fields are assigned
 * once.
 */
public final class NativeAdPriceLayoutI implements ViewBinding  {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView callToActionText;

  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Same parameter order as the G and J price bindings. The four AppCompatTextView arguments are
   * distinguished only by position.
   */
  public NativeAdPriceLayoutI(
    @NonNull NativeAdView rootView,
    @NonNull AppCompatTextView bodyText,
    @NonNull NativeAdView adContainer,
    @NonNull AppCompatTextView callToActionText,
    @NonNull AppCompatTextView headlineText,
    @NonNull AppCompatImageView iconImage,
    @NonNull AppCompatTextView priceText
  ) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.callToActionText = callToActionText;
    this.adContainer = adContainer;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.priceText = priceText;
  }
  /**
   * Returns rootView, never adContainer.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
