/*
 * Runs in the background while holding the dictionary's lock. It releases every non-null model in
 * the dictionary's cache, then empties the cache and clears the current model.
 */
package app.rnn;

import keyboard.support.RnnModel;

import java.util.Iterator;

public final class ModelReleaseTask implements Runnable {
    public final RnnDictionary owner;

    public ModelReleaseTask(RnnDictionary dict) {
        this.owner = dict;
    }

    @Override
    public void run() {
        synchronized (this.owner) {
            Iterator iterator = this.owner.modelCache.keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // The cache is cleared only after iteration ends, so the key iterator is never
                    // invalidated while models are being released.
                    this.owner.modelCache.clear();
                    this.owner.currentModel = (null);
                    return;
                }

                RnnModel model = this.owner.modelCache.get((String) iterator.next());
                if (model == null) continue;

                model.release();
            }
        }
    }
}
