/*
 * Scans a directory for font description files and returns the parsed fonts whose local font file
 * exists. It also routes font-load results to callbacks on the main thread. listFonts resolves the
 * directory, reads the first line of each accepted file and hands it, together with the shared
 * context and a flag derived from the path, to FontLoader.parseFont. The handler is keyed by the
 * message's what value: -1 reports failure and 0 reports success.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.soloader.a0_2;

import font.FontLoader;
import font.FontSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FontScanner {

    private static final List mFontStructList = new ArrayList();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread posts the
     * message. msg.obj must be a Map holding the callback. A null callback, or any what value
     * other than -1 and 0, is ignored.
     */
    private static final Handler dHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            Map map = (Map) msg.obj;
            app.callback2.Callback callback = (app.callback2.Callback) map.get("callback");
            String cid = (String) map.get("fontid");
            switch (msg.what) {
                case -1:
                    String msgStr = (String) map.get("errormsg");
                    if (callback != null) {
                        callback.onFailed();
                    }
                    break;
                case 0:
                    if (callback != null) {
                        Typeface tf = (Typeface) map.get("typeface");
                        callback.onSuccess();
                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Passed unchanged to FontLoader.parseFont for every file that is parsed.
     */
    public Context context;

    public final ArrayList listFonts(String fontPath) {
        BufferedReader br;
        int Bundle;

        // A null or empty path falls back to the root directory, which then also selects flag 0.
        if (fontPath == null || "".equals(fontPath)) {
            fontPath = StoragePaths.rootDir;
        }

        // Only an exact match with fontDir yields flag 1; rootDir and any other path yield 0.
        if (StoragePaths.rootDir.equals(fontPath)) {
            Bundle = 0;
        } else {
            Bundle = StoragePaths.fontDir.equals(fontPath) ? 1 : 0;
        }

        final ArrayList fontStructList = new ArrayList();

        // When external storage is not mounted, the list comes back empty.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File fontFileDir = new File(fontPath);
            File[] fontFiles;
            if (fontFileDir.exists() && (fontFiles = fontFileDir.listFiles(new a0_2(1))) != null) {
                for (File fontFile : fontFiles) {
                    br = null;
                    // Only the first line of each file is read. An IOException on one file is
                    // printed and the loop moves on to the next file, and the reader is closed in
                    // finally either way.
                    try {
                        br = new BufferedReader(new FileReader(fontFile));

                        String fontJsonStr = br.readLine();
                        if (fontJsonStr != null) {
                            FontSource fontSource = FontLoader.parseFont(context, Bundle, fontJsonStr);
                            if (fontSource != null) {
                                // 检查字体文件是否存在
                                File localFontFile = new File(fontSource.enLocalPath);
                                if (localFontFile.exists()) {
                                    fontStructList.add(fontSource);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (br != null) {
                            try {
                                br.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
            }
        }

        return fontStructList;
    }

}
