/*
 * Empty final class with no fields or methods declared.
 */
package app.ads;

public final class PlaceholderUtil {
}
