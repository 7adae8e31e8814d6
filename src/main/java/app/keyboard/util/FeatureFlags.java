package app.keyboard.util;

/**
 * global switches; featureEnabled starts true, featureActive starts false
 */
public class FeatureFlags {

    public static boolean featureEnabled = true;

    public static boolean featureActive;
}
