package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixRecent;

/**
 * Binds a recent to the four placeholders in column order. The same key replaces the stored row,
 * so re-adding one updates its createAt instead of duplicating it.
 */
public final class RecentInsertAdapter extends androidx.room.j_2 {
    @Override // androidx.room.j_2
    public final void a(@NonNull m8.d_2 statement, @NonNull Object obj) {
        BritenixRecent britenixRecent = (BritenixRecent) obj;
        if (britenixRecent.getKey() == null) {
            statement.g(1);
        } else {
            statement.O0(1, britenixRecent.getKey());
        }
        statement.e(2, britenixRecent.getType());
        if (britenixRecent.getContent() == null) {
            statement.g(3);
        } else {
            statement.O0(3, britenixRecent.getContent());
        }
        statement.e(4, britenixRecent.getCreateAt());
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `britenix_recent` (`key`,`type`,`content`,`createAt`) VALUES (?,?,?,?)";
    }
}
