/*
 * Glide DataFetcher that loads a GlideUrl synchronously through an injected call factory and hands
 * back the body as an InputStream. loadData builds the request and stores the call, body and
 * stream in fields; cleanup later closes the stream and then the body, and cancel may run from
 * another thread against the volatile call.
 */
package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import dk0.Call;
import dk0.Request;
import dk0.Response;
import dk0.ResponseBody;

import kd.ContentLengthInputStream;

import sc.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream> {
  public final Call.Factory callFactory;
  public final GlideUrl url;

  public ContentLengthInputStream responseStream;

  public ResponseBody responseBody;

  public volatile Call call;


  public OkHttpStreamFetcher(Call.Factory callFactory, GlideUrl url) {
    this.callFactory = callFactory;
    this.url = url;
  }

  @Override
  public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.k(url.toStringUrl());
    // Every header of the GlideUrl is copied onto the request.
    for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.a(key, headerEntry.getValue());
    }
    Request request = requestBuilder.b();

    // Stored before execute so a concurrent cancel can reach the running call.
    call = callFactory.a(request);

    try {
      Response response = call.execute();
      // Kept before the status check so cleanup can close the body of a failed response too.
      responseBody = response.g;
      if (!response.h()) {
        // Caught below and reported through onLoadFailed like any network error.
        throw new IOException("Request failed with code: " + response.d);
      }
      long contentLength = responseBody.contentLength();
      InputStream bodyStream = responseBody.byteStream();
      responseStream = new ContentLengthInputStream(bodyStream, contentLength);
      callback.onDataReady(responseStream);
    } catch (IOException e) {
      e.printStackTrace();
      callback.onLoadFailed(e);
    }
  }

  @Override
  public final void cleanup() {
    try {
      if (responseStream != null) {
        responseStream.close();
      }
    } catch (IOException ignored) {
    }

    // Reached even when closing the stream failed, since that IOException is swallowed.
    if (responseBody != null) {
      responseBody.close();
    }
  }

  @Override
  public final void cancel() {
    // Read once so the null check and cancel see the same call.
    Call local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @Override
  @NonNull
  public final Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  @NonNull
  public final DataSource getDataSource() {
    return DataSource.REMOTE;
  }
}
