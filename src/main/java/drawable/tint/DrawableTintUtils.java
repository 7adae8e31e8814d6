package drawable.tint;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/** Utils for tinting drawables and unwrapping wrapped ones. */
public final class DrawableTintUtils {

  /** Applies the tint color to the given drawable. */
  public static void applyTint(int color, @NonNull Drawable drawable) {
    drawable.setTint(color);
  }

  /** Returns the wrapped drawable if the given one is a wrapper, else the drawable itself. */
  public static <T extends Drawable> T unwrap(@NonNull Drawable drawable) {
    // Only one level of wrapping is removed.
    if (drawable instanceof TintAwareDrawable) {
      // The cast is unchecked; a wrong T fails only where the caller uses the result.
      return (T) ((TintAwareDrawable) drawable).getWrappedDrawable();
    }
    return (T) drawable;
  }
}
