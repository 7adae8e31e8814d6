/*
 * Glide RequestBuilder subclass whose overrides mostly call the superclass version and cast the
 * result to ImageRequestBuilder, so each chained step is checked to stay this type.
 * ImageRequestManager.a creates these builders with its Glide, itself and its Context. Copying
 * goes through T_3, and U copies via the copy constructor before applying RequestBuilder.I. A few
 * methods route elsewhere: r sets a field directly, K and w go through L and J, a goes through
 * Q_3, and c0 and d0 share e0.
 */
package app.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import gd.BaseRequestOptions;
import gd.RequestListener;

import sc.Key;
import sc.Option;
import sc.Transformation;

import zc.DownsampleStrategy;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder {
  public ImageRequestBuilder() { super(null); }

  /**
   * Called by ImageRequestManager.a with the requested resource class.
   */
  public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class clz, Context context) {
    super(glide, requestManager, clz, context);
  }

  /**
   * Copy constructor; U builds its fresh builder from this.
   */
  public ImageRequestBuilder(RequestBuilder builder) { super(builder); }

  @Override
  @NonNull
  public final BaseRequestOptions r() {
    // Sets the inherited q flag and returns this itself instead of calling the superclass r.
    q = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions B() {
    // The cast throws ClassCastException if super returns any other class, so the superclass must
    // hand back an ImageRequestBuilder for chaining to work; the same holds for the overrides
    // below.
    return (ImageRequestBuilder) super.B();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions v() {
    return (ImageRequestBuilder) super.v();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions j() {
    return (ImageRequestBuilder) super.j();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions u() {
    return (ImageRequestBuilder) super.u();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions t() {
    return (ImageRequestBuilder) super.t();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions i() {
    return (ImageRequestBuilder) super.i();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions f(
      @NonNull Class<?> resourceClass) {
    return (ImageRequestBuilder) super.f(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions g(
      @NonNull DiskCacheStrategy strategy) {
    return (ImageRequestBuilder) super.g(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions y(
      int width, int height) {
    return (ImageRequestBuilder) super.y(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions H(boolean isCacheable) {
    return (ImageRequestBuilder) super.H(isCacheable);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions K(@NonNull Transformation transformation) {
    // Goes through L with isRequired true instead of the superclass K.
    return (ImageRequestBuilder) L(transformation, /* isRequired= */ true);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions l(int resourceId) {
    return (ImageRequestBuilder) super.l(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions m(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.m(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions z(int resourceId) {
    return (ImageRequestBuilder) super.z(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions w(
      @NonNull rc.n_2 transformation) {
    // Registers the transformation for rc.k_2 via J, passing false as the last argument, rather
    // than calling super.w.
    return (ImageRequestBuilder) J(rc.k_2.class, transformation, false);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions A(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.A(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions I(@Nullable Resources.Theme theme) {
    return (ImageRequestBuilder) super.I(theme);
  }

  @Override
  @CheckResult
  public final RequestBuilder T_3() {
    return (ImageRequestBuilder) super.T_3();
  }

  @Override
  @CheckResult
  public final Object clone() throws CloneNotSupportedException {
    // Uses super.T_3 rather than Object.clone, so clone, T_3 and e_5 all copy the same way.
    return (ImageRequestBuilder) super.T_3();
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder U() {
    // Starts from a copy of this builder, then applies the RequestBuilder.I options through this
    // class's Q_3, so those options land on the copy and not on this builder.
    return (ImageRequestBuilder) new ImageRequestBuilder<>(this).Q_3(RequestBuilder.I);
  }

  @Override
  @CheckResult
  public final BaseRequestOptions e_5() {
    // Same body as T_3 and clone: a superclass T_3 copy cast to this class.
    return (ImageRequestBuilder) super.T_3();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions G(
      @NonNull Key key) {
    return (ImageRequestBuilder) super.G(key);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions F(
      @NonNull Option option, @NonNull Object value) {
    return (ImageRequestBuilder) super.F(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions a(
      @NonNull BaseRequestOptions other) {
    // Merges other through super.Q_3 rather than super.a, the same path Q_3 below uses.
    return (ImageRequestBuilder) super.Q_3(other);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder Q_3(
      @NonNull BaseRequestOptions options) {
    return (ImageRequestBuilder) super.Q_3(options);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions O() {
    return (ImageRequestBuilder) super.O();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions N(
      @NonNull Transformation[] transformations) {
    return (ImageRequestBuilder) super.N(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions k(@NonNull DownsampleStrategy strategy) {
    return (ImageRequestBuilder) super.k(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder X(@Nullable RequestListener requestListener) {
    // X and P both take a listener but call different superclass methods, so they are not aliases
    // of each other.
    return (ImageRequestBuilder) super.X(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder P(@Nullable RequestListener requestListener) {
    return (ImageRequestBuilder) super.P(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder Z(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.Z(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder g0(
      @Nullable RequestBuilder thumbnail) {
    return (ImageRequestBuilder) super.g0(thumbnail);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder b0(@Nullable Integer resourceId) {
    return (ImageRequestBuilder) super.b0(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder c0(@Nullable Object model) {
    // Object and String models both go through e0 instead of their own superclass methods, unlike
    // the Bitmap, Uri, Integer and Drawable loaders here.
    return (ImageRequestBuilder) e0(model);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder d0(@Nullable String string) {
    return (ImageRequestBuilder) e0(string);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder h0(
      @NonNull DrawableTransitionOptions transitionOptions) {
    return (ImageRequestBuilder) super.h0(transitionOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder Y(@Nullable Bitmap bitmap) {
    return (ImageRequestBuilder) super.Y(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder a0(@Nullable Uri uri) {
    return (ImageRequestBuilder) super.a0(uri);
  }
}
