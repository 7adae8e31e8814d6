/*
 * Loads a Hinglish model for one language on a background thread, then releases anyone waiting for
 * that load.
 */
package keyboard.support;

import android.util.SparseArray;

import com.android.inputmethod.latin.HinglishModel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HinglishLoadTask implements Runnable {
    public final HinglishModel model;
    public final SparseArray languageMap;
    public final String language;
    public final int[] codes;
    public final AtomicBoolean doneFlag;

    public HinglishLoadTask(HinglishModel model, SparseArray map,
                            String lang, int[] codes, AtomicBoolean doneFlag) {
        this.model = model;
        this.languageMap = map;
        this.language = lang;
        this.codes = codes;
        this.doneFlag = doneFlag;
    }

    @Override
    public void run() {
        System.currentTimeMillis();
        // A handle of zero or below skips loading and leaves loadedLanguage unchanged, but the
        // latch and done flag below are still set, so waiters are released either way.
        if (model.modelHandle > 0L) {
            HinglishModel.loadModel(model, languageMap, language, codes);
            model.loadedLanguage = language;
        }
        model.loadLatch.countDown();
        doneFlag.set(true);
    }
}
