/*
 * Loads the RNN model at the given path for a locale in the background. On success it swaps the
 * model into the owning dictionary under that dictionary's lock, releasing whatever model the
 * cache held for the same path.
 */
package app.rnn;

import keyboard.support.RnnModel;

import java.util.Locale;

public final class ModelLoadTask implements Runnable {
    public final String key;
    public final RnnDictionary owner;
    public final Locale locale;

    public ModelLoadTask(RnnDictionary dict, String s, Locale locale) {
        this.owner = dict;
        this.key = s;
        this.locale = locale;
    }

    @Override
    public void run() {
        RnnModel model = RnnDictionary.loadModel(this.owner, this.key, locale);
        if (model != null) {
            synchronized (this.owner) {
                // The old entry is removed from the cache first so it can be released before the
                // new model takes the same key.
                this.owner.currentModel = (this.owner.modelCache.remove(this.key));
                RnnModel current = this.owner.currentModel;
                if (current != null) {
                    current.release();
                }

                this.owner.currentModel = model;
                this.owner.modelCache.put(this.key, model);
            }
        }
    }
}
