package app.ads.nativelayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding for a native ad layout with a price line and no media or content layout. Its fields are
 * final.
 */
public final class NativeAdPriceLayoutJ implements ViewBinding {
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
   * Same order as the other price bindings. The four text views share one type, so a swapped
   * argument compiles and shows text in the wrong place.
   */
  public NativeAdPriceLayoutJ(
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
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
