package contacts;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.android.inputmethod.core.dictionary.internal.LoadableDictionary;

import java.util.Locale;

/**
 * The names in the user's contacts, each word of a display name offered as one word. Read only
 * with the contacts permission; a change in the contacts makes the next
 * reloadDictionaryIfRequired read them again.
 */
public class ContactsDictionary extends LoadableDictionary {
    /** The frequency every contact name word gets. */
    public static final int FREQUENCY_FOR_CONTACTS = 40;
    private static final String[] PROJECTION = {ContactsContract.Contacts.DISPLAY_NAME};

    private final ContentObserver mObserver;
    private volatile boolean mContentChanged;

    public ContactsDictionary(Context context, Locale locale) {
        super(context, "contacts", locale, getDictName("ContactsDictionary", locale));
        mObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                mContentChanged = true;
            }
        };
        if (hasPermission()) {
            context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, mObserver);
        }
        reloadDictionaryIfRequired();
    }

    private boolean hasPermission() {
        return mContext.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasContentChanged() {
        return mContentChanged;
    }

    @Override
    public void loadInitialContentsLocked() {
        mContentChanged = false;
        if (!hasPermission()) {
            return;
        }
        Cursor cursor;
        try {
            cursor = mContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, PROJECTION,
                    null, null, null);
        } catch (RuntimeException e) {
            // A missing or failing provider leaves the dictionary empty.
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String name = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                if (name == null) {
                    continue;
                }
                for (String word : name.trim().split("\\s+")) {
                    if (word.length() > 1) {
                        addWordLocked(word, FREQUENCY_FOR_CONTACTS);
                    }
                }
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
