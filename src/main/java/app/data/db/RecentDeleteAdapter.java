/*
 * Deletes one recent row by `key`. Room binds the entity and runs the statement.
 */
package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixRecent;

public final class RecentDeleteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull Object obj) {
        BritenixRecent britenixRecent = (BritenixRecent) obj;
        // A null key binds NULL, and `key = NULL` matches nothing, so no row is deleted.
        if (britenixRecent.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, britenixRecent.getKey());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `britenix_recent` WHERE `key` = ?";
    }
}
