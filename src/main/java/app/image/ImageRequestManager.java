/*
 * Glide RequestManager subclass whose a(Class) creates ImageRequestBuilder instances; the other
 * builder methods either call a directly or call super and cast, which succeeds only when super
 * yields an ImageRequestBuilder. n makes sure the options handed to the superclass are
 * ImageRequestOptions.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import dd.Lifecycle;
import dd.RequestManagerTreeNode;

import gd.RequestOptions;

public final class ImageRequestManager extends RequestManager {
  public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                             Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder b() {
    return (ImageRequestBuilder) super.b();
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder c() {
    // Goes straight to a with Drawable.class instead of super.c.
    return (ImageRequestBuilder) a(Drawable.class);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder a(@NonNull Class<?> resourceClass) {
    // The inherited a and b are passed as the builder's Glide and Context, with this manager as
    // its RequestManager.
    return new ImageRequestBuilder<>(a, this, resourceClass, b);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder f() {
    return (ImageRequestBuilder) super.f();
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder h(@Nullable Drawable drawable) {
    return (ImageRequestBuilder) super.h(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder g(@Nullable Bitmap bitmap) {
    return (ImageRequestBuilder) super.g(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder k(@Nullable String string) {
    return (ImageRequestBuilder) super.k(string);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder i(@Nullable Uri uri) {
    return (ImageRequestBuilder) super.i(uri);
  }

  @Override
  @CheckResult
  @NonNull
  public final RequestBuilder j(@Nullable Integer resourceId) {
    return (ImageRequestBuilder) super.j(resourceId);
  }

  @Override
  public final void n(@NonNull RequestOptions requestOptions) {
    // Options already of type ImageRequestOptions are passed on as given; any other RequestOptions
    // is applied onto a new ImageRequestOptions first, so super.n always receives this subclass.
    if (requestOptions instanceof ImageRequestOptions) {
      super.n(requestOptions);
    } else {
      super.n(new ImageRequestOptions().applyOptions(requestOptions));
    }
  }
}
