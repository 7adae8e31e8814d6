/*
 * Deletes one profile row matched by `key`. Room calls bind with the entity before running the
 * statement.
 */
package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixProfile;

public final class ProfileDeleteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public final void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull Object obj) {
        BritenixProfile britenixProfile = (BritenixProfile) obj;
        // A null key binds NULL, and `key = NULL` matches no row, so the delete becomes a no-op.
        if (britenixProfile.getKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, britenixProfile.getKey());
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `britenix_profile` WHERE `key` = ?";
    }
}
