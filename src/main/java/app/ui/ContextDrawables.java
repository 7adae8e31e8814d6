/*
 * Loads a drawable resource by id through AppCompatResources, which also inflates vector drawables
 * on older platforms; the result may be null.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public final class ContextDrawables {
    @Nullable
    public static Drawable getDrawable(@NonNull Context c, int id) {
        return AppCompatResources.getDrawable(c, id);
    }
}
