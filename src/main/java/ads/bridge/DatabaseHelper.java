package ads.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class DatabaseHelper extends SQLiteOpenHelper {
   public final void onCreate(SQLiteDatabase database) {
      if (!database.isReadOnly()) {
         database.execSQL(StringFog.decrypt("", ""));
      }

      database.execSQL(StringFog.decrypt("", ""));
   }

   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }

   public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
   }
}
