/*
 * Saves a profile with INSERT OR REPLACE, so a profile whose key already exists is overwritten in
 * place of a duplicate row. The seven bind positions follow the column order in createQuery.
 */
package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixProfile;

public final class ProfileInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override // androidx.room.EntityInsertAdapter
    public final void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull Object obj) {
        BritenixProfile britenixProfile = (BritenixProfile) obj;
        // key and kbGroupKey are NOT NULL columns, so binding NULL for either makes SQLite reject
        // the row.
        if (britenixProfile.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, britenixProfile.getKey());
        }
        // type is stored as a long, matching its INTEGER column.
        statement.bindLong(2, britenixProfile.getType());
        if (britenixProfile.getKbGroupKey() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, britenixProfile.getKbGroupKey());
        }
        // The boolean becomes 1 or 0 for the INTEGER column. For example, unlocked=true binds 1 at
        // position 4.
        statement.bindLong(4, britenixProfile.getUnlocked() ? 1L : 0L);
        // contentJson, title and preview are nullable columns, so a missing value is stored as
        // NULL.
        if (britenixProfile.getContentJson() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, britenixProfile.getContentJson());
        }
        if (britenixProfile.getTitle() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, britenixProfile.getTitle());
        }
        if (britenixProfile.getPreview() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, britenixProfile.getPreview());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `britenix_profile` (`key`,`type`,`kbGroupKey`,`unlocked`,`contentJson`,`title`,`preview`) VALUES (?,?,?,?,?,?,?)";
    }
}
