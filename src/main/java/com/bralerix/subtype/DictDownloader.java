package com.bralerix.subtype;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bralerix.model.app.DictLocalInfo;
import com.bralerix.utils.app.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.bootstrap.AppContextHolder;
import app.dictionary.DictFileNames;
import app.dictionary.DictInfoLoader;
import app.dictionary.DictionaryManager;
import app.landefen.PackDictDownloadData;
import app.landefen.PackDictDownloadInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a dictionary that the app lacks from the dictionary server (DalsaTraManager calls it
 * when no file serves a subtype's locale). The server is a setting: the system property
 * "dict.api.url"; without it nothing is fetched. "dict/info" answers with the dictionary's
 * PackDictDownloadInfo (its address, size, engine, type, locale and version); the file is
 * downloaded beside the other downloaded dictionaries (DictFileNames.getServerDictDir) under a
 * ".tmp" name, and saveDictData gives it its dictionary name
 * (DictFileNames.getFileName(DictLocalInfo)), where DictInfoLoader finds it, and announces it
 * (DictionaryManager.notifyDictionaryReady) so the keyboard loads it.
 */
public final class DictDownloader {

    private static final String TAG = "DictDownload";

    public static String baseUrl = System.getProperty("dict.api.url");

    private static OkHttpClient client;

    /** Told when a dictionary file has been downloaded (on a background thread). */
    public interface DownloadListener2 {
        void onDownloadComplete(@NonNull PackDictDownloadData downloadData);
    }

    private DictDownloader() {
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Asks the server for the dictionary of engineType, dictType and languageTag and downloads
     * it; the listener hears of it only when the file has arrived.
     */
    public static void download(int engineType, int dictType, String languageTag,
                                @NonNull DownloadListener2 listener) {
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (base == null || languageTag == null) {
            Log.w(TAG, "download: no server address or language");
            return;
        }
        HttpUrl url = base.newBuilder()
                .addPathSegments("dict/info")
                .addQueryParameter("engineType", String.valueOf(engineType))
                .addQueryParameter("dictType", String.valueOf(dictType))
                .addQueryParameter("locale", languageTag)
                .build();
        getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.w(TAG, "dict info for " + languageTag + " failed", e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                PackDictDownloadInfo info = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        info = new Gson().fromJson(body.charStream(), PackDictDownloadInfo.class);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "dict info for " + languageTag + " unreadable", e);
                }
                if (info == null || info.getDownloadUrl().isEmpty()) {
                    Log.w(TAG, "no dictionary on the server for " + languageTag);
                    return;
                }
                if (downloadFile(info, languageTag)) {
                    listener.onDownloadComplete(new PackDictDownloadData(info, 1, languageTag));
                }
            }
        });
    }

    /** The dictionary's own file in the downloaded dictionaries' folder. */
    static File getDictFile(Context context, PackDictDownloadInfo info, String languageTag) {
        String locale = info.getLocale().isEmpty() ? languageTag : info.getLocale();
        DictLocalInfo localInfo = new DictLocalInfo(info.getEngineType(), info.getDictType(),
                locale, info.getVersion(), info.getSize());
        return new File(DictFileNames.getServerDictDir(context), DictFileNames.getFileName(localInfo));
    }

    private static File getTempFile(File dictFile) {
        return new File(dictFile.getParentFile(), dictFile.getName() + ".tmp");
    }

    /** Downloads the file into its ".tmp" place; false when it did not arrive whole. */
    private static boolean downloadFile(PackDictDownloadInfo info, String languageTag) {
        Context context = AppContextHolder.getInstance().getContext();
        File tmp = getTempFile(getDictFile(context, info, languageTag));
        Request request = new Request.Builder().url(info.getDownloadUrl()).build();
        try (Response response = getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null
                    || !FileUtils.writeStreamToFile(tmp, body.byteStream())) {
                Log.w(TAG, "download of " + info.getDownloadUrl() + " failed: " + response.code());
                FileUtils.deleteFile(tmp);
                return false;
            }
        } catch (IOException e) {
            Log.w(TAG, "download of " + info.getDownloadUrl() + " failed", e);
            FileUtils.deleteFile(tmp);
            return false;
        }
        // A size the server names must match what arrived.
        if (info.getSize() > 0 && tmp.length() != info.getSize()) {
            Log.w(TAG, "download of " + info.getDownloadUrl() + " has " + tmp.length()
                    + " bytes, not " + info.getSize());
            FileUtils.deleteFile(tmp);
            return false;
        }
        return true;
    }

    /**
     * Puts a downloaded dictionary under its dictionary name; with reload, the table of
     * downloaded dictionaries is read again so the keyboard sees it.
     */
    public static boolean saveDictData(@NonNull PackDictDownloadData data, boolean reload) {
        PackDictDownloadInfo info = data.getDictInfo();
        if (info == null) {
            return false;
        }
        Context context = AppContextHolder.getInstance().getContext();
        File dictFile = getDictFile(context, info, data.getToDownLocale());
        File tmp = getTempFile(dictFile);
        if (!FileUtils.isValidFile(tmp) || !FileUtils.moveFile(tmp, dictFile)) {
            Log.w(TAG, "saveDictData: no downloaded file for " + dictFile.getName());
            return false;
        }
        if (reload) {
            DictInfoLoader.loadServerDictInfo(context);
            // The keyboard rebuilds its dictionary of that type on the "new dictionary" broadcast.
            DictionaryManager.getInstance(context).notifyDictionaryReady(
                    DictInfoLoader.serverDictInfos.get(dictFile.getName()), "");
        }
        return true;
    }
}
