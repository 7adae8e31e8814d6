/*
 * Writes a keyboard group row with INSERT OR REPLACE, so an existing row with the same kbGroupKey
 * is replaced.
 */
package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixKbGroup;

public final class KbGroupInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull Object obj) {
        // Bind positions 1 to 4 follow the column list in createQuery. Reordering either one means
        // changing both.
        BritenixKbGroup britenixKbGroup = (BritenixKbGroup) obj;
        // The column is NOT NULL, so a null key is rejected by SQLite rather than stored.
        if (britenixKbGroup.getKbGroupKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, britenixKbGroup.getKbGroupKey());
        }
        statement.bindLong(2, britenixKbGroup.getType());
        // Tab and title are nullable columns and take NULL directly.
        if (britenixKbGroup.getKbGroupTab() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, britenixKbGroup.getKbGroupTab());
        }
        if (britenixKbGroup.getKbGroupTitle() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, britenixKbGroup.getKbGroupTitle());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `britenix_kb_group` (`kbGroupKey`,`type`,`kbGroupTab`,`kbGroupTitle`) VALUES (?,?,?,?)";
    }
}
