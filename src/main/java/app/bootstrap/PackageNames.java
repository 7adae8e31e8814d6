/*
 * Exposes one public static array holding a single package name; any caller can reassign its
 * element.
 */
package app.bootstrap;

public final class PackageNames {
   public static final String[] packageNames = new String[]{"com.kikatech.ime.theme"};
}
