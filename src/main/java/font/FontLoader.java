/*
 * Builds a FontSource from a JSON description. It copies required and optional fields, then
 * derives local file paths from shared storage directories. Any failure during parsing is printed
 * and turned into a null result.
 */
package font;

import android.content.Context;

import fonts.StoragePaths;

import java.io.File;

import org.json.JSONObject;

import bk.Md5Utils;

public class FontLoader {
    /**
     * Returns null for a null context, or when parsing throws. For example, getString throws when
     * fontIdNo or name is missing, and the catch converts that to null.
     */
    public static FontSource parseFont(Context context, int fromType, String fontJson) {
        if (context == null) {
            return null;
        }
        FontSource font2 = new FontSource();
        try {
            JSONObject obj = new JSONObject(fontJson);
            font2.fontKey = obj.getString("fontIdNo");
            font2.fontName = obj.getString("name");
            // zipUrl wins when present. Otherwise fontDownloadUrl is used, and optString gives an
            // empty string if that key is missing too.
            if (obj.has("zipUrl")) {
                font2.downloadUrl = obj.optString("zipUrl");
            } else {
                font2.downloadUrl = obj.optString("fontDownloadUrl");
            }
            font2.fromType = fromType;
            // thumbnailUrl is set even without preview, so it is then an empty string; previewUrl
            // below is set only when preview exists.
            font2.thumbnailUrl = obj.optString("preview");
            if (obj.has("packageName")) {
                font2.pkgName = obj.optString("packageName");
            }
            if (obj.has("jumpType")) {
                font2.jumpType = obj.optInt("jumpType");
            }
            if (obj.has("fontDIYPreviewUrl")) {
                font2.fontDIYPreviewUrl = obj.optString("fontDIYPreviewUrl");
            }
            if (obj.has("enLocalPath")) {
                font2.enLocalPath = obj.optString("enLocalPath");
            }
            // Whenever this method returns a record, this value is overwritten below by the
            // derived cache path.
            if (obj.has("thumbnailLocalPath")) {
                font2.thumbnailLocalPath = obj.optString("thumbnailLocalPath");
            }
            if (obj.has("ft_sdk_support")) {
                font2.fontSdkSupport = obj.optInt("ft_sdk_support");
            }
            if (obj.has("icon")) {
                font2.iconUrl = obj.optString("icon");
            }
            if (obj.has("preview")) {
                font2.previewUrl = obj.optString("preview");
            }
            // The cache name is the MD5 of thumbnailUrl plus .dat, so records with equal thumbnail
            // URLs share one cache file.
            font2.thumbnailLocalPath = new File(StoragePaths.cacheDir, Md5Utils.md5(font2.thumbnailUrl) + ".dat").getAbsolutePath();
            String fontEnLocalPath = new File(StoragePaths.rootDir, font2.fontName + "-en.ttf").getAbsolutePath();
            // An existing <fontName>-en.ttf in rootDir replaces the JSON enLocalPath. Otherwise
            // the JSON value, or the default empty string, stays.
            if (!fontEnLocalPath.equals(font2.enLocalPath) && new File(fontEnLocalPath).exists()) {
                font2.enLocalPath = fontEnLocalPath;
            }
            return font2;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
