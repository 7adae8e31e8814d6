package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.e0_2;

public final class ContextDrawables {
    /**
     * May return null, so callers must check before using the drawable.
     */
    @Nullable
    public static Drawable getDrawable(@NonNull Context c, int id) {
        return e0_2.b().c(c, id);
    }
}
