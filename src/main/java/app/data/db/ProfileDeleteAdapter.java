package app.data.db;

import androidx.annotation.NonNull;

import com.bralerix.ui.britenix.data.BritenixProfile;

/**
 * Deletes the profile row matching the object's key; the other fields are never bound.
 */
public final class ProfileDeleteAdapter extends androidx.room.h_2 {
    @Override // androidx.room.h_2
    public final void a(@NonNull m8.d_2 statement, @NonNull Object obj) {
        BritenixProfile britenixProfile = (BritenixProfile) obj;
        if (britenixProfile.getKey() == null) {
            statement.g(1);
        } else {
            statement.O0(1, britenixProfile.getKey());
        }
    }

    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM `britenix_profile` WHERE `key` = ?";
    }
}
