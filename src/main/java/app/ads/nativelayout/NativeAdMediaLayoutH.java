package app.ads.nativelayout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding for a native ad layout with media inside a frame container. Each field is final and
 * assigned once below.
 */
public final class NativeAdMediaLayoutH implements ViewBinding {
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
  public final FrameLayout mediaContainer;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView storeText;

  /**
   * Parameter order matches the F and G media bindings. Four text views share AppCompatTextView
   * and two roots share NativeAdView, so a positional mistake compiles without warning. Null is
   * not checked at runtime.
   */
  public NativeAdMediaLayoutH(
    @NonNull NativeAdView rootView,
    @NonNull AppCompatTextView bodyText,
    @NonNull NativeAdView adContainer,
    @NonNull AppCompatTextView callToActionText,
    @NonNull AppCompatTextView headlineText,
    @NonNull AppCompatImageView iconImage,
    @NonNull MediaView mediaView,
    @NonNull FrameLayout mediaContainer,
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
    this.mediaContainer = mediaContainer;
    this.mediaView = mediaView;
    this.storeText = storeText;
  }

  /**
   * Returns rootView; adContainer is exposed only as a field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
