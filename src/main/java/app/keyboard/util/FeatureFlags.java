package app.keyboard.util;

/**
 * global switches; enabled starts true, active starts false
 */
public class FeatureFlags {

    public static boolean enabled = true;

    public static boolean active;
}
