/*
 * Reports whether the current user is unlocked by calling UserManager.isUserUnlocked, which exists
 * from API level 24.
 */
package app.compat3;

import android.content.Context;
import android.os.UserManager;

import androidx.annotation.NonNull;

public final class UserManagerCompat {

    public static boolean isUserUnlocked2(@NonNull Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

}
