package com.android.inputmethod.core.dictionary.internal;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.provider.UserDictionary;

import java.util.Locale;

/**
 * The words of the system's personal dictionary (UserDictionary.Words) for one locale: the
 * entries with that locale, its language alone, or no locale. A change in the provider makes the
 * next reloadDictionaryIfRequired read them again.
 */
public class UserBinaryDictionary extends LoadableDictionary {
    private static final String[] PROJECTION = {UserDictionary.Words.WORD, UserDictionary.Words.FREQUENCY};

    private final ContentObserver mObserver;
    private volatile boolean mContentChanged;

    public UserBinaryDictionary(Context context, Locale locale) {
        super(context, "user", locale, getDictName("UserBinaryDictionary", locale));
        mObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                mContentChanged = true;
            }
        };
        context.getContentResolver().registerContentObserver(UserDictionary.Words.CONTENT_URI, true, mObserver);
        reloadDictionaryIfRequired();
    }

    /** Whether the system has a personal dictionary to read and add to. */
    public boolean isEnabled() {
        ContentProviderClient client = mContext.getContentResolver()
                .acquireContentProviderClient(UserDictionary.Words.CONTENT_URI);
        if (client == null) {
            return false;
        }
        client.close();
        return true;
    }

    @Override
    public boolean hasContentChanged() {
        return mContentChanged;
    }

    @Override
    public void loadInitialContentsLocked() {
        mContentChanged = false;
        String localeString = mLocale.toString();
        String language = mLocale.getLanguage();
        Cursor cursor;
        try {
            cursor = mContext.getContentResolver().query(UserDictionary.Words.CONTENT_URI, PROJECTION,
                    UserDictionary.Words.LOCALE + " IS NULL OR " + UserDictionary.Words.LOCALE + "=? OR "
                            + UserDictionary.Words.LOCALE + "=?",
                    new String[]{localeString, language}, null);
        } catch (RuntimeException e) {
            // A missing or failing provider leaves the dictionary empty.
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            int wordIndex = cursor.getColumnIndex(UserDictionary.Words.WORD);
            int frequencyIndex = cursor.getColumnIndex(UserDictionary.Words.FREQUENCY);
            while (cursor.moveToNext()) {
                addWordLocked(cursor.getString(wordIndex), cursor.getInt(frequencyIndex));
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public synchronized void close() {
        ContentResolver resolver = mContext.getContentResolver();
        resolver.unregisterContentObserver(mObserver);
        super.close();
    }
}
