package com.bralerix.request;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bralerix.data.model.ResultData;
import com.bralerix.model.Sticker2;
import com.bralerix.utils.app.ErrorLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import app.data.remote.NetFactory;
import app.network.RequestHeaderInterceptor;
import network.ApiCall;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's request client: one OkHttp client whose requests carry the signed device headers of
 * {@link RequestHeaderInterceptor}, the API on the resource server (NetFactory's setting: the
 * system property "resource.api.url", else the loopback), and plain file downloads.
 * {@link #init(Context)} must come first; without it every request fails in the interceptor.
 */
public final class RequestManager {
    public static final String TAG = ErrorLogger.getTag("Request");

    private static final RequestManager INSTANCE = new RequestManager();

    private Context context;
    private OkHttpClient client;
    private Api api;

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context the request headers are built from. */
    public synchronized void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        this.client = null;
        this.api = null;
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new RequestHeaderInterceptor(context))
                    .build();
        }
        return client;
    }

    public synchronized Api getApi() {
        if (api == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetFactory.getBaseUrl())
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            api = new Api(retrofit.create(Service.class));
        }
        return api;
    }

    /**
     * Runs the request on the calling thread and writes the body to path. Returns whether the file
     * was written; a failed request or a non-2xx reply leaves no file.
     */
    public boolean download(@NonNull Request request, @NonNull String path) {
        File file = new File(path);
        try (okhttp3.Response response = client().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }

    /** The resource server's endpoints that the app calls through this client. */
    interface Service {
        @GET("/v1/api/sticker/category/{resKey}/resources")
        Call<ResultData<Sticker2.Stickers>> getStickers(@Path("resKey") String key, @Query("lang") String language);
    }

    /** The API calls, each handed back as an {@link ApiCall} to enqueue or cancel. */
    public static final class Api {
        private final Service service;

        Api(Service service) {
            this.service = service;
        }

        /** The sticker groups of the category key, in the given language. */
        public ApiCall<ResultData<Sticker2.Stickers>> getStickers(String key, String language) {
            return new RetrofitApiCall<>(service.getStickers(key, language));
        }
    }

    private static final class RetrofitApiCall<T> implements ApiCall<T> {
        private final Call<T> call;

        RetrofitApiCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public void enqueue(final RequestCallback<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> c, @NonNull Response<T> response) {
                    if (!response.isSuccessful()) {
                        callback.onRequestFailed();
                    } else if (response.body() == null) {
                        callback.onEmptyResult();
                    } else {
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<T> c, @NonNull Throwable t) {
                    if (c.isCanceled()) {
                        callback.onRequestFinished();
                    } else if (t instanceof SocketTimeoutException) {
                        callback.onRequestTimeout();
                    } else {
                        callback.onRequestError();
                    }
                }
            });
        }

        @Override
        public void cancel() {
            call.cancel();
        }
    }

    /**
     * The outcome of one API call, on the main thread: onSuccess with the body; onEmptyResult for
     * a reply with no body; onRequestFailed for a non-2xx reply; onRequestTimeout when the server
     * did not answer in time; onRequestError for any other failure; onRequestFinished when the
     * call ended by being cancelled.
     */
    public abstract static class RequestCallback<T> {
        public abstract void onRequestError();

        public abstract void onEmptyResult();

        public abstract void onRequestFailed();

        public abstract void onRequestFinished();

        public abstract void onRequestTimeout();

        public abstract void onSuccess(T result);
    }
}
