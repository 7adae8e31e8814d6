/*
 * Unchecked exception that AppInitializer throws to wrap class lookup and initializer failures.
 */
package app.startup2;

public final class StartupException extends RuntimeException {

    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable throwable) {
        super(throwable);
    }
}
