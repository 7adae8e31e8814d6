/*
 * Holds two static boolean flags, enabled and loading, shared through the class.
 */
package app.sticker;

public class FeatureFlags {
    public static boolean enabled;
    public static boolean loading;
}
