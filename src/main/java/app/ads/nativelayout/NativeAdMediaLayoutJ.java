package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding for a native ad layout with a MediaView but no separate media frame. Unlike F, G and H,
 * it has no mediaContainer field.
 */
public final class NativeAdMediaLayoutJ implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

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

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView storeText;

  /**
   * Nine parameters, in the F, G and H order with mediaContainer removed. The text views and the
   * two NativeAdView roots are matched by position only.
   */
  public NativeAdMediaLayoutJ(
    @NonNull NativeAdView rootView,
    @NonNull AppCompatTextView bodyText,
    @NonNull NativeAdView adContainer,
    @NonNull AppCompatTextView callToActionText,
    @NonNull AppCompatTextView headlineText,
    @NonNull AppCompatImageView iconImage,
    @NonNull MediaView mediaView,
    @NonNull RelativeLayout contentLayout,
    @NonNull AppCompatTextView storeText
  ) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.callToActionText = callToActionText;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.mediaView = mediaView;
    this.storeText = storeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
