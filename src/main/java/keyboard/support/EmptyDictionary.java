package keyboard.support;

import android.content.Context;

import com.android.inputmethod.core.dictionary.internal.LoadableDictionary;

import java.util.Locale;

/**
 * A dictionary that is empty and has no content.
 */
public final class EmptyDictionary extends LoadableDictionary {

    /**
     * Loading does nothing here, so the dictionary stays empty whatever file name is passed.
     */
    public EmptyDictionary(final Context context, final String dictType, final Locale locale,
            final String dictFilename) {
        super(context, dictType, locale, dictFilename);
    }

    /**
     * Async loading is skipped, and no contents are ever read.
     */
    @Override
    public void loadDictionaryAsync() {
        // do nothing
    }

    @Override
    public void loadInitialContentsLocked() {
        // do nothing
    }

    @Override
    public boolean hasContentChanged() {
        // This dictionary should always return false because it doesn't have any contents.
        return false;
    }
}
