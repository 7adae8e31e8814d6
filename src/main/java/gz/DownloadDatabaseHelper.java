/*
 * Opens the SQLite database "download_db" at schema version 2, which holds the download_info and
 * load_download_info tables.
 */
package gz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DownloadDatabaseHelper extends SQLiteOpenHelper {
    public DownloadDatabaseHelper(Context context) {
        // Version 2 must agree with the check in onUpgrade; raising it without extending that
        // check leaves existing databases as they are.
        super(context, "download_db", (SQLiteDatabase.CursorFactory) null, 2);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // A new database gets both tables here, so onUpgrade never runs for it.
        db.execSQL("create table download_info(_id integer PRIMARY KEY AUTOINCREMENT, thread_id integer, start_pos integer, end_pos integer, compelete_size integer,url char,download_status integer,local_path char)");
        DownloadHelperProvider downloadHelperProvider = DownloadHelperProvider.INSTANCE;
        db.execSQL("create table load_download_info(_id integer PRIMARY KEY AUTOINCREMENT, url char,class_name char,object text,local_path)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the 1-to-2 step is handled, and it adds the table a version-1 database lacks; any
        // other pair of versions changes nothing.
        if (oldVersion == 1 && newVersion == 2) {
            DownloadHelperProvider downloadHelperProvider = DownloadHelperProvider.INSTANCE;
            db.execSQL("create table load_download_info(_id integer PRIMARY KEY AUTOINCREMENT, url char,class_name char,object text,local_path)");
        }
    }
}
