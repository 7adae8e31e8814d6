package app.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.bralerix.data.source.db.AppDatabase_Impl;
import com.bralerix.data.source.db.entity.PushThemeDbItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The push_resource table: reads pass (true, false) and writes (false, true) to
 * DBUtil.performBlocking, as in BritenixDaoImpl.
 */
public final class PushThemeDaoImpl implements PushThemeDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter<PushThemeDbItem> insertAdapter;
    public final EntityDeleteOrUpdateAdapter<PushThemeDbItem> deleteAdapter;

    public PushThemeDaoImpl(@NonNull AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter<PushThemeDbItem>() {
            @Override
            protected void bind(@NonNull SQLiteStatement statement, PushThemeDbItem item) {
                statement.bindLong(1, item.getPubId());
                statement.bindText(2, item.getThemeKey());
                statement.bindText(3, item.getIcon());
                statement.bindText(4, item.getTitle());
                statement.bindText(5, item.getExtend());
            }

            @NonNull
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `push_resource` (`pubId`,`themeKey`,`icon`,`title`,`extend`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<PushThemeDbItem>() {
            @Override
            protected void bind(@NonNull SQLiteStatement statement, PushThemeDbItem item) {
                statement.bindLong(1, item.getPubId());
            }

            @NonNull
            @Override
            protected String createQuery() {
                return "DELETE FROM `push_resource` WHERE `pubId` = ?";
            }
        };
    }

    @Override
    public List<PushThemeDbItem> getAll() {
        return DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM push_resource");
            try {
                int pubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pubId");
                int themeKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeKey");
                int icon = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
                int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int extend = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extend");
                List<PushThemeDbItem> items = new ArrayList<>();
                while (statement.step()) {
                    items.add(new PushThemeDbItem((int) statement.getLong(pubId), text(statement, themeKey), text(statement, icon), text(statement, title), text(statement, extend)));
                }
                return items;
            } finally {
                statement.close();
            }
        });
    }

    private static String text(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    @Override
    public void insert(PushThemeDbItem data) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.insertAdapter.insert(connection, data);
            return null;
        });
    }

    @Override
    public void delete(PushThemeDbItem data) {
        DBUtil.performBlocking(this.database, false, true, new PushThemeUpsertAction(this, data));
    }
}
