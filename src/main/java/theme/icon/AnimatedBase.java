/*
 * Base holding a show counter that ThemeIconEntry loads from preferences and increments.
 */
package theme.icon;

public abstract class AnimatedBase {

    public int showCount = 0;
}
