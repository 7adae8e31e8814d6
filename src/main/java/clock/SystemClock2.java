/*
 * Holds a single eagerly created instance; the class declares no behavior.
 */
package clock;

public final class SystemClock2 {

    public static final SystemClock2 INSTANCE = new SystemClock2();
}
