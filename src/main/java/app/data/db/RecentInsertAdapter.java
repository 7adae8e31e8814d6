/*
 * Writes a recent with INSERT OR REPLACE. Saving an existing key replaces its type, content and
 * createAt.
 */
package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixRecent;

public final class RecentInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull Object obj) {
        BritenixRecent britenixRecent = (BritenixRecent) obj;
        // key is NOT NULL, so a null key makes SQLite reject the row.
        if (britenixRecent.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, britenixRecent.getKey());
        }
        statement.bindLong(2, britenixRecent.getType());
        // content is the only nullable column.
        if (britenixRecent.getContent() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, britenixRecent.getContent());
        }
        // createAt is bound as-is, and RecentByTypeQuery sorts descending on this value.
        statement.bindLong(4, britenixRecent.getCreateAt());
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `britenix_recent` (`key`,`type`,`content`,`createAt`) VALUES (?,?,?,?)";
    }
}
