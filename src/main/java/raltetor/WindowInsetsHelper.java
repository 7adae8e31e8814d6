/*
 * Sets the tappable-element insets on a platform WindowInsets.Builder, which exists from API level
 * 29.
 */
package raltetor;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
