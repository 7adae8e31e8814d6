package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixKbGroup;

/**
 * Binds a keyboard group to the four placeholders in b()'s column order; an existing row with the
 * same kbGroupKey is replaced.
 */
public final class KbGroupInsertAdapter extends androidx.room.j_2 {
    @Override // androidx.room.j_2
    public final void a(@NonNull m8.d_2 statement, @NonNull Object obj) {
        BritenixKbGroup britenixKbGroup = (BritenixKbGroup) obj;
        // kbGroupKey is the NOT NULL primary key with no default, so a null key makes the insert
        // fail.
        if (britenixKbGroup.getKbGroupKey() == null) {
            statement.g(1);
        } else {
            statement.O0(1, britenixKbGroup.getKbGroupKey());
        }
        statement.e(2, britenixKbGroup.getType());
        if (britenixKbGroup.getKbGroupTab() == null) {
            statement.g(3);
        } else {
            statement.O0(3, britenixKbGroup.getKbGroupTab());
        }
        if (britenixKbGroup.getKbGroupTitle() == null) {
            statement.g(4);
        } else {
            statement.O0(4, britenixKbGroup.getKbGroupTitle());
        }
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `britenix_kb_group` (`kbGroupKey`,`type`,`kbGroupTab`,`kbGroupTitle`) VALUES (?,?,?,?)";
    }
}
