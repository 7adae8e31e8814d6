/*
 * Fetches a resource in the background and then shares the file with a target app. doInBackground
 * copies the resource from the sticker disk cache, accepts a non-empty file already at localPath,
 * or downloads it through Glide and copies it there, and returns a Pair of a success flag and any
 * caught exception. onPostExecute drops the URL from the static pendingTasks map and shows a toast
 * on failure. On success it reads the first bytes of the file at the share request's path to find
 * its type, then hands the file to ShareUtils or a Kik share activity with a matching MIME type.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.inputmethod.EditorInfo;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.AppStateFlags;
import app.keyboard.util.StickerGroupCache;
import app.sticker.DownloadRequest;

import okhttp3.internal.cache.DiskLruCache;

import com.android.inputmethod.latin.LatinIME;
import com.bumptech.glide.Glide;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.ui.KikShareActivity;
import com.bralerix.utils.app.CacheKeyUtils;
import com.bralerix.utils.app.FileUtils;
import com.bralerix.utils.app.InputMethodUtils;

import text.LocaleNameHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import okio.Okio;

public final class ResourceAsyncTask extends AsyncTask {
    /**
     * Static map keyed by resource URL. onPostExecute removes this task's resourceUrl entry when
     * the task completes, whether it succeeded or failed.
     */
    public static final HashMap pendingTasks = new HashMap();
    /**
     * URL to fetch. It is also the source of the disk cache key and the key in pendingTasks.
     */
    public String resourceUrl;
    /**
     * Destination file that doInBackground writes to and checks for an existing copy.
     */
    public String localPath;
    /**
     * Supplies the context, share URL, target package tag and file path used after loading.
     * onPostExecute dereferences it without a check, so it must be non-null by then.
     */
    public DownloadRequest shareRequest;

    /**
     * Returns a Pair whose first value is the Boolean success flag and whose second is the caught
     * exception or null. onPostExecute reads only the first value.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        final String url = this.resourceUrl;
        boolean success = false;
        Exception e = null;
        try {
            StickerGroupCache cache = StickerGroupCache.getInstance();
            // The disk cache is looked up by a key derived from the URL, not by the raw URL.
            String key = CacheKeyUtils.toCacheKey(url);
            DiskLruCache diskCache = cache.diskCache;
            DiskLruCache.Snapshot entry;
            if (diskCache != null) {
                // A failed cache read is treated as a miss, so the code falls through to the file
                // check and the network download.
                try {
                    entry = diskCache.get(key);
                } catch (IOException ignored) {
                    entry = null;
                }
            } else {
                entry = null;
            }

            String path = this.localPath;
            if (entry != null) {
                // On a cache hit, stream 0 of the snapshot is written to localPath and the write's
                // return value becomes the success flag, so it must be a Boolean for the cast in
                // onPostExecute.
                return new Pair<>(FileUtils.writeStreamToFile(new File(path), Okio.buffer(entry.getSource(0)).inputStream()), null);
            }
            File dest = new File(path);
            // An existing non-empty file counts as done without checking that it matches the URL.
            // A zero-length leftover is downloaded again.
            if (dest.exists() && dest.length() > 0L) {
                return new Pair<>(Boolean.TRUE, null);
            }
            // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the file is
            // fetched unscaled. get() blocks this background thread until the download ends.
            File file = Glide.with(AppContextHolder.getInstance().getContext()).download(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            // If the downloaded file fails validation, success stays false and the exception stays
            // null.
            if (FileUtils.isValidFile(file)) {
                success = FileUtils.copyFile(file, path);
            }
        } catch (Exception e3) {
            e = e3;
            Log.e("ResourceAsyncTask", "get resource error!", e);
        }
        return new Pair<>(success, e);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object result) {
        Pair pair = (Pair) result;
        // The entry is removed before any early return, so the URL leaves the map on both the
        // failure and success paths.
        pendingTasks.remove(this.resourceUrl);
        DownloadRequest request = this.shareRequest;
        if (!((Boolean) pair.first).booleanValue()) {
            KeyboardLayoutHelper.showToast(AppContextHolder.getInstance().getContext().getString(R.string.load_failed));
        } else {
            // While the WhatsApp input is active, the current time and the editor's field id are
            // stored in the sticker cache before sharing.
            if (InputMethodUtils.isWhatsAppInputActive()) {
                StickerGroupCache cache = StickerGroupCache.getInstance();
                EditorInfo editorInfo = LatinIME.k.getCurrentInputEditorInfo();
                cache.lastLoadTime = System.currentTimeMillis();
                if (editorInfo != null) {
                    cache.lastSaveTime = editorInfo.fieldId;
                }
            }
            final Context context = request.callback.context;
            final String shareUrl = request.url;
            // When the app state flag is set, the share URL is committed as text and the file is
            // not sent.
            if (AppStateFlags.isActive()) {
                ShareUtils.shareText(context, shareUrl);
                return;
            }
            if (AppStateFlags.isActive()) {
                ShareUtils.shareText(context, shareUrl);
                return;
            }

            String path = request.path;
            File fileResource = new File(path);
            // If no file exists at the request path, nothing is shared and no toast is shown.
            if (fileResource.exists()) {
                // Detect the file type from its magic bytes, falling back to the decoder's mime type for webp
                int type = -1;
                // Only four bytes are read and compared as uppercase hex, and checks run in order
                // so the first match wins. For example, a file starting FF D8 FF E0 gives
                // FFD8FFE0, which is type 1.
                byte[] header = new byte[4];
                FileInputStream stream = null;
                try {
                    stream = new FileInputStream(fileResource);
                    stream.read(header, 0, 4);
                    String hex = LocaleNameHelper.toHexString(header).toUpperCase();
                    if (hex.contains("FFD8FF")) {
                        type = 1;
                    } else if (hex.contains("89504E47")) {
                        type = 3;
                    } else if (hex.contains("47494638")) {
                        type = 2;
                    } else if (hex.contains("424D")) {
                        type = 4;
                    } else if (hex.contains("00000020")) {
                        type = 5;
                    } else {
                        // The fallback decodes only the bounds, so the decoder reports a MIME type
                        // without allocating pixels.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(fileResource.getAbsolutePath(), options);
                        String outMimeType = options.outMimeType;
                        options.inJustDecodeBounds = false;
                        if (!TextUtils.isEmpty(outMimeType)) {
                            String subtype;
                            try {
                                // Skipping the first six characters removes the "image/" prefix,
                                // so image/webp gives webp. A shorter string throws and leaves
                                // subtype null.
                                subtype = outMimeType.substring(6, outMimeType.length());
                            } catch (Exception ignored) {
                                subtype = null;
                            }
                            if (!TextUtils.isEmpty(subtype) && subtype.contains("webp")) {
                                type = 6;
                            }
                        }
                    }
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                } finally {
                    FileUtils.closeQuietly(stream);
                }

                final String tag = request.tag;
                switch (type) {
                    case 2:
                        // tag holds the target package. Kik gets its own share activity instead of
                        // a send intent.
                        if (tag.equals("kik.android")) {
                            context.startActivity(KikShareActivity.newImageIntent(context, path));
                            return;
                        }
                        ShareUtils.shareMedia(context, tag, path, shareUrl, "image/gif", fileResource);
                        return;
                    case 1:
                        ShareUtils.shareMedia(context, tag, path, shareUrl, "image/jpeg", new File(path));
                        return;
                    case 3: {
                        if (tag.equals("kik.android")) {
                            context.startActivity(KikShareActivity.newImageIntent(context, path));
                            return;
                        }
                        String mime;
                        // For the com.facebook.orca package on API 25 and above, PNG files are
                        // sent with the image/jpeg type.
                        if ("com.facebook.orca".equals(tag) && Build.VERSION.SDK_INT >= 25) {
                            mime = "image/jpeg";
                        } else {
                            mime = "image/png";
                        }
                        ShareUtils.shareMedia(context, tag, path, shareUrl, mime, new File(path));
                        return;
                    }
                    case 5:
                        if (tag.equals("kik.android")) {
                            Intent intent;
                            // With no share URL, Kik receives the local file as an image. With a
                            // URL, the Kik activity gets that URL as both the video and the
                            // preview.
                            if (TextUtils.isEmpty(shareUrl)) {
                                intent = KikShareActivity.newImageIntent(context, path);
                            } else {
                                intent = new Intent(context, KikShareActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("type", true);
                                intent.putExtra("videoUrl", shareUrl);
                                intent.putExtra("previewUrl", shareUrl);
                            }
                            context.startActivity(intent);
                            return;
                        }
                        // Other targets get a plain send intent for the local file typed
                        // video/mp4, which skips the ImageChecker step used by shareMedia.
                        ShareUtils.shareImage(context, tag, path, shareUrl, "video/mp4");
                        return;
                    case 6: {
                        String mime;
                        // While the WhatsApp input is active, webp files are sent with the
                        // image/webp.wasticker type.
                        if (InputMethodUtils.isWhatsAppInputActive()) {
                            mime = "image/webp.wasticker";
                        } else {
                            mime = "image/webp";
                        }
                        ShareUtils.shareMedia(context, tag, path, shareUrl, mime, new File(path));
                        return;
                    }
                    default:
                        ShareUtils.shareImage(context, tag, path, shareUrl, "image/*");
                        return;
                }
            }
        }
    }
}
