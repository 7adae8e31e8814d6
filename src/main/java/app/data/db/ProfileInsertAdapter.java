package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixProfile;

/**
 * Binds a profile to the seven placeholders in the column order of b(); INSERT OR REPLACE
 * overwrites any row with the same key.
 */
public final class ProfileInsertAdapter extends androidx.room.j_2 {
    @Override // androidx.room.j_2
    public final void a(@NonNull m8.d_2 statement, @NonNull Object obj) {
        BritenixProfile britenixProfile = (BritenixProfile) obj;
        // A null string binds NULL, but key and kbGroupKey are NOT NULL with no default, so a null
        // there makes the insert fail.
        if (britenixProfile.getKey() == null) {
            statement.g(1);
        } else {
            statement.O0(1, britenixProfile.getKey());
        }
        statement.e(2, britenixProfile.getType());
        if (britenixProfile.getKbGroupKey() == null) {
            statement.g(3);
        } else {
            statement.O0(3, britenixProfile.getKbGroupKey());
        }
        // The boolean is stored as INTEGER 1 or 0.
        statement.e(4, britenixProfile.getUnlocked() ? 1L : 0L);
        if (britenixProfile.getContentJson() == null) {
            statement.g(5);
        } else {
            statement.O0(5, britenixProfile.getContentJson());
        }
        if (britenixProfile.getTitle() == null) {
            statement.g(6);
        } else {
            statement.O0(6, britenixProfile.getTitle());
        }
        if (britenixProfile.getPreview() == null) {
            statement.g(7);
        } else {
            statement.O0(7, britenixProfile.getPreview());
        }
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `britenix_profile` (`key`,`type`,`kbGroupKey`,`unlocked`,`contentJson`,`title`,`preview`) VALUES (?,?,?,?,?,?,?)";
    }
}
