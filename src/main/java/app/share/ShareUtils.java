/*
 * Helpers that deliver shared content either to another app or into the current text field.
 * shareText commits a URL through the input controller. shareImage sends a file with an
 * ACTION_SEND intent through the app's FileProvider authority. shareMedia tries
 * ImageChecker.tryShare first and falls back to shareImage. Both file paths switch to shareText
 * while the app state flag is active, and shareImage commits the URL as text when the path is
 * empty, the file is missing or no target package is given.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.input.InputController;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.AppStateFlags;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.FullScreenErrorTask;

import java.io.File;

import media.ImageChecker;

public class ShareUtils {

    public static void shareText(Context context, String shareUrl) {
        // A toast replaces the commit when the URL is empty or the LatinIME.k instance is null.
        if (TextUtils.isEmpty(shareUrl) || LatinIME.k == null) {
            KeyboardLayoutHelper.showToast(context.getString(R.string.text_share_failed));
        } else {
            InputController.DEFAULT.commitPlainText(shareUrl);
        }
    }

    public static void shareImage(Context context, String tag, String path, String shareUrl, String imageType) {
        if (AppStateFlags.isActive()) {
            shareText(context, shareUrl);
            return;
        }

        if (!TextUtils.isEmpty(path)) {
            File img = new File(path);
            if (img.exists()) {
                try {
                    // tag is the target package, and setPackage restricts the intent to that one
                    // app.
                    if (tag != null) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(context,
                                        "com.ikeyboard.theme.thunder.neon.wolf.provider.files", img));
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share.setType(TextUtils.isEmpty(imageType) ? "image/*" : imageType);
                        share.setPackage(tag);
                        context.startActivity(share);
                        return;
                    } else {
                        KeyboardLayoutHelper.showToast(context.getString(R.string.img_share_failed));
                    }
                } catch (Exception localException) {
                    ErrorLogger.logError("GifUtils", localException);
                    try {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                                "com.ikeyboard.theme.thunder.neon.wolf.provider.files", img));
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share.setType(TextUtils.isEmpty(imageType) ? "image/*" : imageType);
                        context.startActivity(share);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
            } else {
                KeyboardLayoutHelper.showToast(context.getString(R.string.img_share_failed));
            }
        } else {
            KeyboardLayoutHelper.showToast(context.getString(R.string.img_share_failed));
        }

        /*
         * something wrong happened, commit the url
         */
        if (!TextUtils.isEmpty(shareUrl)) {
            InputController.DEFAULT.commitPlainText(shareUrl);
        }
    }

    public static void shareMedia(Context context, String tag, String path, String shareUrl, @NonNull String mime, @NonNull File fileResource) {
        if (AppStateFlags.isActive()) {
            shareText(context, shareUrl);
            return;
        }

        // For com.facebook.orca GIFs on API 25 and above, when the installed version code is below
        // 49938297, the ImageChecker path is skipped and a plain send intent is used.
        if ("com.facebook.orca".equals(tag) && "image/gif".equals(mime) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && FullScreenErrorTask.getVersionCode(context, tag) < 49938297) {
            shareImage(context, tag, path, shareUrl, mime);
            return;
        }

        String handeldMimeType = mime;
        // If tryShare returns false, the file is sent through shareImage instead.
        boolean b = ImageChecker.tryShare(fileResource, null, handeldMimeType);
        if (!b) {
            shareImage(context, tag, path, shareUrl, handeldMimeType);
        }
    }

}
