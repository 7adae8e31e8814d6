package app.dictionary;

import android.content.Context;

import com.bralerix.model.app.DictLocalInfo;
import com.bralerix.utils.app.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * Names and folders of dictionary files. Dictionaries that come with the app are unpacked into
 * "dictLocal", downloaded ones live in "dictServer"; both folders sit side by side.
 */
public final class DictFileNames {

    private DictFileNames() {
    }

    /** "engineType_dictType_locale_version", e.g. "0_0_en_US_3"; "" for a null info. */
    public static String getFileName(DictLocalInfo info) {
        if (info == null) {
            return "";
        }
        return info.engineType + "_" + info.dictType + "_" + info.usingLocale + "_" + info.version;
    }

    /** The file name for a dictionary name, which may carry the archive's ".7z" ending. */
    public static String getFileName(String dictName) {
        if (dictName == null) {
            return "";
        }
        return dictName.endsWith(".7z") ? dictName.substring(0, dictName.length() - 3) : dictName;
    }

    /** Folder of the dictionaries unpacked from the app's assets. */
    public static File getLocalDictDir(Context context) {
        return FileUtils.getStorageDir(context, "dictLocal");
    }

    /** Folder of the downloaded dictionaries. */
    public static File getServerDictDir(Context context) {
        return FileUtils.getStorageDir(context, "dictServer");
    }

    /** Every folder that holds dictionary files. */
    public static File[] getDictDirs(Context context) {
        return new File[]{getLocalDictDir(context), getServerDictDir(context)};
    }

    /**
     * Name of the file present for the engine's main dictionary of locale, or "" when none is
     * there.
     */
    public static String getDictFileName(Context context, int engineType, Locale locale) {
        DictLocalInfo info = DictInfoLoader.findDictInfo(context, engineType, 0, locale, true);
        if (info == null) {
            return "";
        }
        File file = DictInfoLoader.getDictFile(context, info, DictInfoLoader.DIR_SERVER | DictInfoLoader.DIR_LOCAL);
        return file != null ? file.getName() : "";
    }
}
