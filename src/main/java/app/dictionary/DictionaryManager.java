/*
 * Manages on-device dictionary files. A lazily created process-wide singleton loads server and
 * local dictionary metadata once and deletes files that metadata no longer describes. It also
 * resolves a locale to a dictionary file path and extracts bundled 7z dictionaries into the local
 * dictionary directory. loadDictionaries guards one-time setup with the initialized flag plus a
 * lock on the instance, and getDictionaryPath calls it first so lookups always see loaded
 * metadata. unzipLocalDictionary reuses a present, valid file; otherwise it extracts one and, on
 * success, broadcasts a ready intent when the dictionary's language matches the current keyboard
 * locale.
 */
package app.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads.MessageBuilder;

import executor.AppExecutors;

import keyboard.support.FallbackSubtype;

import com.bralerix.model.app.DictLocalInfo;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.FileUtils;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DictionaryManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes the object only after all of
     * its fields are assigned.
     */
    public static volatile DictionaryManager instance;

    private static final String TAG = "DictionaryManager";

    public ThreadPoolExecutor executor;

    /**
     * Application context from getInstance, so the singleton never holds on to the caller's own
     * context.
     */
    public Context appContext;

    /**
     * Becomes true only at the very end of loadDictionaries, so an exception during loading leaves
     * it false and the next call retries the whole load.
     */
    public AtomicBoolean initialized;

    /**
     * The first null check skips the lock once the instance exists, and the second one, inside the
     * lock, stops two threads from both building it. Fields are filled on a local object before it
     * is assigned to instance. The context matters only on the first call; later calls ignore it.
     */
    public static DictionaryManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DictionaryManager.class) {
                if (instance != null) {
                    return instance;
                }
                DictionaryManager storedInstance = new DictionaryManager();
                storedInstance.executor = AppExecutors.threadPool;
                storedInstance.initialized = new AtomicBoolean(false);
                storedInstance.appContext = context.getApplicationContext();
                instance = storedInstance;
            }
        }

        return instance;
    }

    /**
     * For each comma-separated type name whose mapped file name is among DictInfoLoader's known
     * files, deletes that file from every directory getDictDirs returns. The delete result is
     * ignored, so a file that cannot be removed stays without any error.
     */
    public void deleteStaleDictFiles() {
        String oldDictLink = "";

        for (String ignoreDictType : oldDictLink.split(",")) {
            if (DictInfoLoader.knownDictFiles.containsKey(DictFileNames.getFileName(ignoreDictType))) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "dict upgrade : " + ignoreDictType);
                }
                File[] dicDirs = DictFileNames.getDictDirs(appContext);
                for (File dir : dicDirs) {
                    File destFile = new File(dir, DictFileNames.getFileName(ignoreDictType));
                    if (destFile.exists()) {
                        destFile.delete();
                    }
                }
            }
        }
    }

    public void loadDictionaries() {
        // Fast path without locking; the check is repeated under the lock because another thread
        // may finish loading in between.
        if (initialized.get()) {
            return;
        }

        Context dictContext = appContext;

        synchronized (this) {
            if (initialized.get()) {
                return;
            }

            // Server info must load before the pruning below, which looks up each file name in
            // serverDictInfos.
            DictInfoLoader.loadServerDictInfo(dictContext);

            DictInfoLoader.loadLocalDictInfo(dictContext);

            deleteStaleDictFiles();

            // Delete abundant dictionaries.
            final File folderServer = FileUtils.getStorageDir(appContext, "dictServer");
            // A file in the dictServer folder is deleted when its name is not a key in
            // serverDictInfos. A folder that is missing, is not a directory or is empty is left
            // alone.
            if (folderServer.exists() && folderServer.isDirectory()) {
                File[] dictFiles = folderServer.listFiles();
                if (dictFiles != null && dictFiles.length > 0) {
                    for (File dictFile : dictFiles) {
                        if (dictFile == null) {
                            continue;
                        }

                        String key = dictFile.getName();
                        DictLocalInfo dictLocalInfo = DictInfoLoader.serverDictInfos.get(key);
                        if (dictLocalInfo == null) {
                            // Just delete it, if no relative info
                            dictFile.delete();
                        }
                    }
                }
            }

            if (DictInfoLoader.dictInfoList != null) {
                for (DictLocalInfo localInfo : DictInfoLoader.dictInfoList) {
                    // The returned file is discarded; the call runs for each entry with argument
                    // 1, and a null dictInfoList skips the loop.
                    DictInfoLoader.getDictFile(dictContext, localInfo, 1);
                }
            }

            // Set last, so threads waiting on the lock return only after every step above has
            // finished.
            initialized.set(true);
        }
    }

    /**
     * Returns the dictionary file's absolute path, or an empty string when no info matches or
     * getDictFile returns null. The first call can block while loadDictionaries reads metadata.
     */
    public String getDictionaryPath(Locale locale, int mLastDictType) {
        loadDictionaries();
        Context dictContext = appContext;

        DictLocalInfo dictInfo = DictInfoLoader.findDictInfo(dictContext, mLastDictType, 0, locale, true);

        File dictFile = null;
        if (dictInfo != null) {
            dictFile = DictInfoLoader.getDictFile(dictContext, dictInfo, 3);
            if (dictFile != null) {
                return dictFile.getAbsolutePath();
            }
        }
        return "";
    }

    /**
     * Returns true when the target file already exists and passes validation, or when extraction
     * succeeds; an empty name returns false. The offensive type uses the prefixed name, so
     * dictName "en" with type "offensive" targets "offensive_en", while other types use
     * DictFileNames.getFileName.
     */
    public boolean unzipLocalDictionary(String dictName, String dictType) {
        if (TextUtils.isEmpty(dictName)) {
            return false;
        }

        boolean result = false;
        boolean success = true;

        boolean isExist = false;
        File dictFile = "offensive".equals(dictType)
                ? new File(DictFileNames.getLocalDictDir(appContext), "offensive_" + dictName)
                : new File(DictFileNames.getLocalDictDir(appContext), DictFileNames.getFileName(dictName));

        isExist = FileUtils.isValidFile(dictFile);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, String.format("dict %1$s is exist %2$s, dict type: %3$s", dictFile.getName(), isExist, dictType));
        }

        // The deeper DictInfoLoader check runs only on a file that already passed the basic file
        // check.
        if (isExist) {
            isExist = DictInfoLoader.isDictFileValid(appContext, dictFile);
        }

        if (!isExist) {
            long start = SystemClock.elapsedRealtime();
            String error = "None";
            try {
                if ("offensive".equals(dictType)) {
                    result = extractDictionary7z(appContext, "offensive_" + dictName);
                } else {
                    result = extractDictionary7z(appContext, DictFileNames.getFileName(dictName));
                }
                if (!result) {
                    error = "unzip dictionary file failed.";
                    success = false;
                } else {
                    // The lookup key is built the same way as the extracted file name, so the
                    // broadcast carries that file's info.
                    notifyDictionaryReady(DictInfoLoader.localDictInfos.get("offensive".equals(dictType)
                            ? "offensive_" + dictName : DictFileNames.getFileName(dictName)), "");
                }
            } catch (Exception e) {
                Log.e(TAG, "unzip dictionary file failed", e);
                String errorString = e.getMessage();
                error = TextUtils.isEmpty(errorString) ? error : errorString;
                // A failed notification after a successful extraction still counts as success
                success = result;
                // Cleared so the verbose log records this attempt as failed even when success
                // stays true.
                result = false;
            }

            long end = SystemClock.elapsedRealtime();
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG,
                        String.format(
                                "unzip_local_dictionary:{is_exist:%1$s, result:%2$s, name:%3$s, error:%4$s, time:%5$s}",
                                String.valueOf(isExist), String.valueOf(result), dictName, error, end - start));
            }
        }

        // Returns success, not result, so the cases differ after an exception thrown once
        // extraction has succeeded.
        return success;
    }

    /**
     * Broadcasts only when the dictionary's locale and the current locale share the text before
     * the first underscore. For example, "en_US" and "en_GB" both give "en" and match. Two empty
     * values also match, one empty value does not, and a null current locale sends nothing.
     */
    public void notifyDictionaryReady(DictLocalInfo localInfo, String oldDictFileStandardPath) {
        if (localInfo == null)
            return;

        boolean neededLocale = false;

        Locale currentLocale = FallbackSubtype.INSTANCE.getCurrentLocale();
        if (currentLocale != null) {
            String arg1 = localInfo.usingLocale;
            String arg2 = currentLocale.toString();
            neededLocale = (TextUtils.isEmpty(arg1) && TextUtils.isEmpty(arg2)) ||
                    (!TextUtils.isEmpty(arg1) && !TextUtils.isEmpty(arg2) &&
                            arg1.split("_")[0].equals(arg2.split("_")[0]));
        }

        if (!neededLocale) {
            return;
        }
        String dictType;

        int engineType = localInfo.engineType;
        int localDictType = localInfo.dictType;
        // Only these engine and dictionary type pairs get a specific type string; every other
        // combination is reported as "main".
        if (engineType == 0
                && localDictType == 6) {
            dictType = "app_search";
        } else if (engineType == 3) {
            dictType = "main_emoji";
        } else if (engineType == 101) {
            dictType = "rnn_model";
        } else if (engineType == 11) {
            dictType = "main_emoji_bigram";
        } else if (engineType == 0
                && localDictType == 15) {
            dictType = "offensive";
        } else if (engineType == 0
                && localDictType == 14) {
            dictType = "hot";
        } else {
            dictType = "main";
        }

        final Intent intent = new Intent(
                "com.ikeyboard.theme.thunder.neon.wolf.dictionarypack.aosp.newdict");
        intent.putExtra("dict_type", dictType);
        intent.putExtra("dict_locale", localInfo.usingLocale);
        File oldDictFile;
        // The old path is added only when it is non-empty and the file still exists.
        if (!TextUtils.isEmpty(oldDictFileStandardPath) &&
                (oldDictFile = new File(oldDictFileStandardPath)).exists()) {
            intent.putExtra("old_dict_file_path", oldDictFileStandardPath);
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, MessageBuilder.startMessage("notify dictionary ready : type = ", dictType, ", locale = ").append(localInfo.usingLocale).toString());
        }
        appContext.sendBroadcast(intent);
    }

    /**
     * Extracts relativeFilePath plus ".7z" into a temporary folder, then places the result in the
     * local dictionary folder under a ".tmp" name before renaming it to the final name, so a
     * partial copy never carries the final name. It returns true whenever extraction reports code
     * 0. Later move or validation failures are only reported and do not change the result.
     */
    public boolean extractDictionary7z(@NonNull Context context, @NonNull String relativeFilePath) {

        boolean result = false;

        File dictFileFolder = DictFileNames.getLocalDictDir(context);

        // Use the data partition for temporary files only when more than 10 MB are free there
        File tmpFileFolder = null;
        // 10 << 20 is 10485760 bytes; otherwise the storage directory from FileUtils holds the
        // temporary files.
        if (Environment.getDataDirectory().getUsableSpace() > 10 << 20) {
            tmpFileFolder = FileUtils.getDataDir(context, "dictLocal_temp");
        } else {
            tmpFileFolder = FileUtils.getStorageDir(context, "dictLocal_temp");
        }

        String dictFileFolderPath = dictFileFolder.getAbsolutePath();
        String tmpFileFolderPath = tmpFileFolder.getAbsolutePath();

        if (!TextUtils.isEmpty(relativeFilePath) &&
                !TextUtils.isEmpty(dictFileFolderPath) &&
                !TextUtils.isEmpty(tmpFileFolderPath)) {

            FileUtils.ExtractResult extractResult = FileUtils.extract7z(context,
                    relativeFilePath + ".7z", tmpFileFolderPath);
            if (extractResult.code == 0) {

                File tmpDictFile = new File(tmpFileFolderPath, relativeFilePath);
                File tmpRealDictFile = new File(dictFileFolderPath,
                        relativeFilePath + ".tmp");
                File destDictFile = new File(dictFileFolderPath, relativeFilePath);
                boolean fileExisted = false;
                boolean doubtCorrupt = false;
                if (FileUtils.isValidFile(tmpDictFile)) {
                    // The temporary file is moved when the temporary folder's path starts with the
                    // dictionary folder's path, and copied otherwise. The test compares path
                    // strings only.
                    if (tmpFileFolderPath.startsWith(dictFileFolderPath)) {
                        FileUtils.moveFile(tmpDictFile, tmpRealDictFile);
                    } else {
                        FileUtils.copyFile(tmpDictFile, tmpRealDictFile, true);
                    }

                    // A staged file that fails validation is treated as corrupt and is never
                    // renamed to the final name.
                    if (!FileUtils.isValidFile(tmpRealDictFile)) {
                        fileExisted = false;
                        doubtCorrupt = true;
                    } else {
                        FileUtils.moveFile(tmpRealDictFile, destDictFile);
                        fileExisted = FileUtils.isValidFile(destDictFile);

                        // After the rename, DictInfoLoader decides whether the file is acceptable;
                        // a rejection is only flagged for the report below.
                        boolean unzipSizeWrong = !DictInfoLoader.isDictFileValid(appContext,
                                destDictFile);
                        doubtCorrupt = unzipSizeWrong;
                    }
                }

                if (!fileExisted || doubtCorrupt) {
                    ErrorLogger
                            .report(new RuntimeException(
                                    "DictionaryManager.un7zDictionaryFile failed! targetFileExist="
                                            + fileExisted + ", unzipSizeWrong=" + doubtCorrupt
                                            + ", result=" + extractResult));
                }

                // Always true here, because this branch runs only for code 0.
                result = extractResult.code == 0;
            } else {
                // A nonzero extraction code leaves result false and leaves the dictionary folder
                // unchanged.
                ErrorLogger.report(new RuntimeException(
                        "DictionaryManager.un7zDictionaryFile extract failed! result=" + extractResult));
            }
        }

        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, String.format("un7z file %1$s to %2$s result is %3$s",
                    relativeFilePath, dictFileFolder.getAbsolutePath(), result));
        }
        return result;
    }
}
