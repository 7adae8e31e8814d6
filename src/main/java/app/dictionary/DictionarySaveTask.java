/*
 * Saves every dictionary of a group the facilitator has switched away from, then closes them;
 * initDictionary queues it on the single worker ahead of the next locale's load.
 */
package app.dictionary;

import com.android.inputmethod.core.dictionary.internal.Dictionary;

import java.util.Map;

/**
 * 保存并关闭字典的任务类。
 */
public final class DictionarySaveTask implements Runnable {
    public final DictionaryFacilitator facilitator;
    public final DictionaryGroup group;

    public DictionarySaveTask(DictionaryFacilitator facilitator, DictionaryGroup group) {
        this.facilitator = facilitator;
        this.group = group;
    }

    @Override
    public final void run() {
        for (Map.Entry<String, Dictionary> entry : this.group.dictionaries.entrySet()) {
            Dictionary dictToSave = entry.getValue();
            if (dictToSave != null) {
                dictToSave.save();
            }
        }
        // Closing runs as a second pass, so every save finishes before any dictionary is closed;
        // null entries are skipped in both passes.
        for (Map.Entry<String, Dictionary> entry : this.group.dictionaries.entrySet()) {
            Dictionary dictToClose = entry.getValue();
            if (dictToClose != null) {
                dictToClose.close();
            }
        }
    }
}
