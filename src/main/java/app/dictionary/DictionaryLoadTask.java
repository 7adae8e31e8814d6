/*
 * Runnable that deletes the file at filePath, plus its dictLocal counterpart when the path
 * contains dictServer. For the main type it then rebuilds the main dictionary into the given group
 * through DictionaryFacilitator.initMainDictionary. Every other type, including main_emoji_bigram
 * and offensive, gets only the deletion.
 */
package app.dictionary;

import android.text.TextUtils;

import com.bralerix.utils.app.FileUtils;

import java.io.File;
import java.util.Locale;

/**
 * 加载字典的任务类。
 */
public final class DictionaryLoadTask implements Runnable {
    public final DictionaryFacilitator facilitator;
    public final String filePath;
    public final String dictType;
    public final Locale locale;
    public final DictionaryGroup group;

    public DictionaryLoadTask(DictionaryFacilitator facilitator, String filePath,
                              String dictType, Locale locale,
                              DictionaryGroup group) {
        this.facilitator = facilitator;
        this.filePath = filePath;
        this.dictType = dictType;
        this.locale = locale;
        this.group = group;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(filePath)) {
            FileUtils.deleteFile(new File(filePath));
            // Every dictServer occurrence is replaced, e.g. /a/dictServer/en.dict also removes
            // /a/dictLocal/en.dict.
            if (!TextUtils.isEmpty(filePath) && filePath.contains("dictServer")) {
                FileUtils.deleteFile(new File(filePath.replace("dictServer", "dictLocal")));
            }
        }
        if ("main".equals(dictType)) {
            DictionaryFacilitator.initMainDictionary(facilitator, locale, group);
            return;
        }
        if ("main_emoji_bigram".equals(dictType) || "offensive".equals(dictType)) {
            return;
        }
    }
}
