package dictionary;

import app.dictionary.DictionaryManager;

/**
 * Loads the dictionary tables on the manager's executor at startup, so the keyboard's first
 * lookup does not wait for them.
 */
public final class DictionaryLoadTask implements Runnable {
    private final DictionaryManager manager;

    public DictionaryLoadTask(DictionaryManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadDictionaries();
    }
}
