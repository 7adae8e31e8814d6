/*
 * Deletes one keyboard group row by its kbGroupKey. Room prepares the query and calls bind with
 * the entity.
 */
package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixKbGroup;

public final class KbGroupDeleteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull Object obj) {
        BritenixKbGroup britenixKbGroup = (BritenixKbGroup) obj;
        // A null key binds NULL, and `kbGroupKey = NULL` never matches in SQL, so nothing is
        // deleted.
        if (britenixKbGroup.getKbGroupKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, britenixKbGroup.getKbGroupKey());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `britenix_kb_group` WHERE `kbGroupKey` = ?";
    }
}
