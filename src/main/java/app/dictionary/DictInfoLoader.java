package app.dictionary;

import android.content.Context;
import android.text.TextUtils;

import com.bralerix.model.app.DictLocalInfo;
import com.bralerix.utils.app.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tables of known dictionaries. The app's own dictionaries are those of DictionarySizeTable,
 * shipped as "<file name>.7z" assets and unpacked into the local folder; downloaded ones are the
 * files of the server folder. File names follow DictFileNames.getFileName(DictLocalInfo).
 */
public final class DictInfoLoader {

    /** getDictFile: look in the server folder. */
    public static final int DIR_SERVER = 1;
    /** getDictFile: look in the local folder. */
    public static final int DIR_LOCAL = 2;

    /** Expected size of each known dictionary file, by file name. */
    public static final Map<String, Long> knownDictFiles = new ConcurrentHashMap<>();

    /** The downloaded dictionaries, by file name. */
    public static final Map<String, DictLocalInfo> serverDictInfos = new ConcurrentHashMap<>();

    /** The app's own dictionaries, by file name. */
    public static final Map<String, DictLocalInfo> localDictInfos = new ConcurrentHashMap<>();

    /** Every known dictionary: the downloaded ones first, then the app's own. */
    public static volatile List<DictLocalInfo> dictInfoList = new ArrayList<>();

    private DictInfoLoader() {
    }

    /** Reads the info of each file in the server folder whose name parses as a dictionary. */
    public static synchronized void loadServerDictInfo(Context context) {
        serverDictInfos.clear();
        File[] files = DictFileNames.getServerDictDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                DictLocalInfo info = parseFileName(file.getName(), file.length());
                if (info != null) {
                    serverDictInfos.put(file.getName(), info);
                    knownDictFiles.put(file.getName(), file.length());
                }
            }
        }
        rebuildList();
    }

    /** Fills the table of the app's own dictionaries from DictionarySizeTable. */
    public static synchronized void loadLocalDictInfo(Context context) {
        localDictInfos.clear();
        new DictionarySizeTable();
        for (Map.Entry<String, Long> entry : DictionarySizeTable.fileSizes.entrySet()) {
            DictLocalInfo info = parseFileName(entry.getKey(), entry.getValue());
            if (info != null) {
                localDictInfos.put(entry.getKey(), info);
                knownDictFiles.put(entry.getKey(), entry.getValue());
            }
        }
        rebuildList();
    }

    private static void rebuildList() {
        List<DictLocalInfo> list = new ArrayList<>(serverDictInfos.values());
        list.addAll(localDictInfos.values());
        dictInfoList = list;
    }

    /** "0_0_pt_BR_5" gives engine 0, type 0, locale pt_BR, version 5; null if it doesn't parse. */
    static DictLocalInfo parseFileName(String name, long size) {
        String[] parts = DictFileNames.getFileName(name).split("_");
        if (parts.length < 4) {
            return null;
        }
        try {
            int engineType = Integer.parseInt(parts[0]);
            int dictType = Integer.parseInt(parts[1]);
            int version = Integer.parseInt(parts[parts.length - 1]);
            StringBuilder locale = new StringBuilder(parts[2]);
            for (int i = 3; i < parts.length - 1; i++) {
                locale.append('_').append(parts[i]);
            }
            return new DictLocalInfo(engineType, dictType, locale.toString(), version, size);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A file that exists, is not empty, and has the expected size when its name is a known
     * dictionary.
     */
    public static boolean isDictFileValid(Context context, File file) {
        if (!FileUtils.isValidFile(file)) {
            return false;
        }
        Long expected = knownDictFiles.get(file.getName());
        return expected == null || expected <= 0 || expected == file.length();
    }

    /**
     * The file of info in the folders that dirs names (DIR_SERVER, DIR_LOCAL), the server one
     * first; a file there that fails the size check is deleted. Null when none is found.
     */
    public static File getDictFile(Context context, DictLocalInfo info, int dirs) {
        if (info == null) {
            return null;
        }
        String name = DictFileNames.getFileName(info);
        if ((dirs & DIR_SERVER) != 0) {
            File file = checked(context, new File(DictFileNames.getServerDictDir(context), name));
            if (file != null) {
                return file;
            }
        }
        if ((dirs & DIR_LOCAL) != 0) {
            return checked(context, new File(DictFileNames.getLocalDictDir(context), name));
        }
        return null;
    }

    private static File checked(Context context, File file) {
        if (!file.exists()) {
            return null;
        }
        if (isDictFileValid(context, file)) {
            return file;
        }
        file.delete();
        return null;
    }

    /** The best dictionary of any kind for the engine, type and locale (see find). */
    public static DictLocalInfo findDictInfo(Context context, int engineType, int dictType,
                                             Locale locale, boolean byLanguage) {
        return find(context, dictInfoList, engineType, dictType, locale, byLanguage);
    }

    /** The best of the app's own dictionaries for the engine, type and locale (see find). */
    public static DictLocalInfo findLocalInfo(Context context, int engineType, int dictType,
                                              Locale locale, boolean byLanguage) {
        return find(context, new ArrayList<>(localDictInfos.values()), engineType, dictType, locale, byLanguage);
    }

    /**
     * Among the infos of that engine and type: one for the exact locale, else (with byLanguage)
     * one for its language. A dictionary whose file is present wins, then the higher version.
     */
    private static DictLocalInfo find(Context context, List<DictLocalInfo> infos, int engineType,
                                      int dictType, Locale locale, boolean byLanguage) {
        if (locale == null || infos == null) {
            return null;
        }
        String wanted = locale.toString();
        DictLocalInfo best = null;
        int bestScore = -1;
        for (DictLocalInfo info : infos) {
            if (info.engineType != engineType || info.dictType != dictType
                    || TextUtils.isEmpty(info.usingLocale)) {
                continue;
            }
            int score;
            if (info.usingLocale.equalsIgnoreCase(wanted)) {
                score = 2;
            } else if (byLanguage && info.usingLocale.split("_")[0].equalsIgnoreCase(locale.getLanguage())) {
                score = 0;
            } else {
                continue;
            }
            if (getDictFile(context, info, DIR_SERVER | DIR_LOCAL) != null) {
                score += 4;
            }
            if (score > bestScore || (score == bestScore && info.version > best.version)) {
                best = info;
                bestScore = score;
            }
        }
        return best;
    }
}
