package app.ads.nativelayout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;

/**
 * Binding for a native ad layout whose MediaView sits in a ConstraintLayout. Its fields are final
 * and never reassigned.
 */
public final class NativeAdConstraintMediaLayoutL implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView callToActionText;

  @NonNull
  public final NativeAdView adContainer;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final AppCompatTextView headlineText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView storeText;

  public NativeAdConstraintMediaLayoutL(
    @NonNull RelativeLayout contentLayout,
    @NonNull AppCompatImageView iconImage,
    @NonNull AppCompatTextView bodyText,
    @NonNull AppCompatTextView callToActionText,
    @NonNull AppCompatTextView headlineText,
    @NonNull AppCompatTextView storeText,
    @NonNull ConstraintLayout constraintContainer,
    @NonNull MediaView mediaView,
    @NonNull NativeAdView rootView,
    @NonNull NativeAdView adContainer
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
    this.constraintContainer = constraintContainer;
  }

  /**
   * getRoot always returns rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
