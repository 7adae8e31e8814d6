/*
 * Reads an ActivityResult Parcelable from a Bundle. On API 34 and above it uses the typed Bundle
 * lookup; below that it uses an untyped lookup followed by a type check.
 */
package app.compat3;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityResultCompat {

    @Nullable
    public static Object getParcelableResult(@NonNull Bundle bundle, @Nullable String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return ActivityResultApi34.getParcelableApi34(bundle, key);
        } else {
            Class<ActivityResult> javaClazz = ActivityResult.class;
            // A missing key gives null, and isInstance returns false for null or for a value of
            // another class, so both cases return null.
            Parcelable parcelable = bundle.getParcelable(key);
            return javaClazz.isInstance(parcelable) ? parcelable : null;
        }
    }

    /**
     * Only reached when SDK_INT is at least 34, where the Class-taking getParcelable is available.
     */
    public static final class ActivityResultApi34 {
        public static Object getParcelableApi34(@NonNull Bundle bundle, @Nullable String key) {
            return bundle.getParcelable(key, ActivityResult.class);
        }
    }

}
