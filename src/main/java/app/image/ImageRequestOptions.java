/*
 * Glide RequestOptions subclass mirroring ImageRequestBuilder: most overrides call the superclass
 * and cast the result back to ImageRequestOptions, so each chained option stays this type or fails
 * with ClassCastException. ImageRequestManager.n uses applyOptions to turn plain RequestOptions
 * into this type. Copies come from e_5, which clone also uses.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import gd.BaseRequestOptions;
import gd.RequestOptions;

import sc.DecodeFormat;
import sc.Key;
import sc.Option;
import sc.Transformation;

import zc.DownsampleStrategy;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  public final BaseRequestOptions r() {
    // Sets the inherited q flag and returns this, skipping the superclass r, as
    // ImageRequestBuilder.r does.
    q = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions B() {
    return (ImageRequestOptions) super.B();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions v() {
    return (ImageRequestOptions) super.v();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions j() {
    return (ImageRequestOptions) super.j();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions u() {
    return (ImageRequestOptions) super.u();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions t() {
    return (ImageRequestOptions) super.t();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions i() {
    return (ImageRequestOptions) super.i();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions f(
      @NonNull Class<?> resourceClass) {
    return (ImageRequestOptions) super.f(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions g(
      @NonNull DiskCacheStrategy strategy) {
    return (ImageRequestOptions) super.g(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions y(
      int width, int height) {
    return (ImageRequestOptions) super.y(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions n() {
    // Overridden here only, not in ImageRequestBuilder.
    return (ImageRequestOptions) super.n();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions H(boolean isCacheable) {
    return (ImageRequestOptions) super.H(isCacheable);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions K(@NonNull Transformation transformation) {
    // Goes through L with isRequired true rather than super.K, matching the builder.
    return (ImageRequestOptions) L(transformation, /* isRequired= */ true);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions l(int resourceId) {
    return (ImageRequestOptions) super.l(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions m(@Nullable Drawable drawable) {
    return (ImageRequestOptions) super.m(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions z(int resourceId) {
    return (ImageRequestOptions) super.z(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions A(@Nullable Drawable drawable) {
    return (ImageRequestOptions) super.A(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions o(
      @NonNull DecodeFormat decodeFormat) {
    // DecodeFormat is set only on options; the builder has no o override.
    return (ImageRequestOptions) super.o(decodeFormat);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions I(@Nullable Resources.Theme theme) {
    return (ImageRequestOptions) super.I(theme);
  }

  @Override
  @NonNull
  public final BaseRequestOptions b() {
    // Unlike its neighbours, b carries no CheckResult annotation, so ignoring its return value
    // draws no lint warning.
    return (ImageRequestOptions) super.b();
  }

  @CheckResult
  @NonNull
  public final ImageRequestOptions applyOptions(@NonNull RequestOptions options) {
    // Calls super.a directly, bypassing this class's a override, and casts the result;
    // ImageRequestManager.n calls it on a fresh instance to turn a plain RequestOptions into this
    // type.
    return (ImageRequestOptions) super.a(options);
  }

  @Override
  @CheckResult
  public final BaseRequestOptions e_5() {
    return (ImageRequestOptions) super.e_5();
  }

  @Override
  @CheckResult
  public final Object clone() throws CloneNotSupportedException {
    // Uses super.e_5 rather than Object.clone, so clone and e_5 return the same kind of copy.
    return (ImageRequestOptions) super.e_5();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions G(
      @NonNull Key key) {
    return (ImageRequestOptions) super.G(key);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions F(
      @NonNull Option option, @NonNull Object value) {
    return (ImageRequestOptions) super.F(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions a(
      @NonNull BaseRequestOptions other) {
    // Unlike ImageRequestBuilder.a, which uses super.Q_3, this merges through super.a.
    return (ImageRequestOptions) super.a(other);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions O() {
    return (ImageRequestOptions) super.O();
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions N(
      @NonNull Transformation[] transformations) {
    // The transformation array goes to super.N unchanged; the result is cast like the rest.
    return (ImageRequestOptions) super.N(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public final BaseRequestOptions k(@NonNull DownsampleStrategy strategy) {
    return (ImageRequestOptions) super.k(strategy);
  }
}
