package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * The settings of one framework-backed SQLite open helper: the database name (null for an
 * in-memory database), whether it lives in the no-backup directory, the callback that creates and
 * migrates it, and the write-ahead-logging switch. RetryListener kind 7 builds its
 * {@link DatabaseHelper} from these.
 */
public final class LocalDatabaseConfig {
    @NonNull
    public final Context context;
    @Nullable
    public final String name;
    @NonNull
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    public LocalDatabaseConfig(@NonNull Context context, @Nullable String name,
            @NonNull SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** Holds the one wrapper made for the open database, so every callback sees the same object. */
    public static final class DatabaseErrorHandler {
        @Nullable
        public FrameworkSQLiteDatabase db;

        /** The wrapper of sqLiteDatabase, made anew when the held one wraps another database. */
        @NonNull
        public FrameworkSQLiteDatabase wrap(@NonNull SQLiteDatabase sqLiteDatabase) {
            FrameworkSQLiteDatabase held = db;
            if (held == null || !held.isDelegate(sqLiteDatabase)) {
                held = new FrameworkSQLiteDatabase(sqLiteDatabase);
                db = held;
            }
            return held;
        }
    }

    /** The framework open helper that hands each open step to the callback through the wrapper. */
    public static final class DatabaseHelper extends SQLiteOpenHelper {
        @NonNull
        public final DatabaseErrorHandler dbRef;
        @NonNull
        public final SupportSQLiteOpenHelper.Callback callback;
        public final boolean allowDataLossOnRecovery;

        public DatabaseHelper(@NonNull Context context, @Nullable String name, @NonNull DatabaseErrorHandler dbRef,
                @NonNull SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
            super(context, name, null, callback.version,
                    corrupted -> callback.onCorruption(dbRef.wrap(corrupted)));
            this.dbRef = dbRef;
            this.callback = callback;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(dbRef.wrap(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(dbRef.wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(dbRef.wrap(db));
        }

        @Override
        public synchronized void close() {
            super.close();
            dbRef.db = null;
        }
    }
}
