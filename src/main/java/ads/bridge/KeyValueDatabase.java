package ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/**
 * The SDK's key/value table on the device (one database per store name): the stored events and
 * settings, looked up by key or by key prefix.
 */
public final class KeyValueDatabase extends SQLiteOpenHelper {
    public static final String tableName = "entries";
    public static final String keyColumn = "k";
    public static final String valueColumn = "v";

    public final SQLiteDatabase db;

    public KeyValueDatabase(Context context, String name) {
        super(context, name, null, 1);
        this.db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + keyColumn + " TEXT PRIMARY KEY, " + valueColumn + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public final synchronized String get(String key) {
        Cursor cursor = db.query(tableName, new String[]{valueColumn}, keyColumn + " = ?", new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final synchronized void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(keyColumn, key);
        values.put(valueColumn, value);
        db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** How many keys start with the prefix. */
    public final synchronized int count(String prefix) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + tableName + " WHERE " + keyColumn + " LIKE ?", new String[]{prefix + "%"});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Up to limit entries whose key starts with the prefix, value by key. */
    public final synchronized HashMap readEntries(int limit, String prefix) {
        HashMap<String, String> entries = new HashMap<>();
        Cursor cursor = db.query(tableName, new String[]{keyColumn, valueColumn}, keyColumn + " LIKE ?", new String[]{prefix + "%"}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                entries.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
