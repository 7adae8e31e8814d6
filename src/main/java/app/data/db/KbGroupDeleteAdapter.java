package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixKbGroup;

/**
 * Deletes by kbGroupKey alone. A group whose key is absent from the table deletes nothing.
 */
public final class KbGroupDeleteAdapter extends androidx.room.h_2 {
    @Override // androidx.room.h_2
    public final void a(@NonNull m8.d_2 statement, @NonNull Object obj) {
        BritenixKbGroup britenixKbGroup = (BritenixKbGroup) obj;
        if (britenixKbGroup.getKbGroupKey() == null) {
            statement.g(1);
        } else {
            statement.O0(1, britenixKbGroup.getKbGroupKey());
        }
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM `britenix_kb_group` WHERE `kbGroupKey` = ?";
    }
}
