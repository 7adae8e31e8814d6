package com.android.inputmethod.core.dictionary.internal;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An in-memory dictionary whose words come from a source (a file, a content provider). Loading
 * runs on one shared background thread; it is done again when the source reports a change.
 */
public abstract class LoadableDictionary extends ExpandableDictionary {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public final String mDictFilename;
    private volatile boolean mLoaded;

    public LoadableDictionary(Context context, String dictType, Locale locale, String dictFilename) {
        super(context, dictType, locale, dictFilename);
        mDictFilename = dictFilename;
    }

    /**
     * Puts the source's words into the store. It runs with the store freshly emptied.
     */
    public abstract void loadInitialContentsLocked();

    /** Whether the source changed since the last load. */
    public abstract boolean hasContentChanged();

    /**
     * Empties the store and fills it from the source on the loader thread.
     */
    public void loadDictionaryAsync() {
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (LoadableDictionary.this) {
                    createOnMemoryBinaryDictionaryLocked();
                    loadInitialContentsLocked();
                    mLoaded = true;
                }
            }
        });
    }

    /** Loads the words the first time, and again whenever the source changed. */
    public void reloadDictionaryIfRequired() {
        if (!mLoaded || hasContentChanged()) {
            loadDictionaryAsync();
        }
    }
}
