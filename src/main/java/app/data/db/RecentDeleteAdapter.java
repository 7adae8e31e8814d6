package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixRecent;

/**
 * Deletes the recent row matching the object's key; type, content and createAt play no part.
 */
public final class RecentDeleteAdapter extends androidx.room.h_2 {
    @Override // androidx.room.h_2
    public final void a(@NonNull m8.d_2 statement, @NonNull Object obj) {
        BritenixRecent britenixRecent = (BritenixRecent) obj;
        if (britenixRecent.getKey() == null) {
            statement.g(1);
        } else {
            statement.O0(1, britenixRecent.getKey());
        }
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM `britenix_recent` WHERE `key` = ?";
    }
}
