package app.core;

/**
 * A task handed to a dispatcher: run() does execute() and passes whatever it throws to
 * handleTaskError, so a failing task never escapes to the thread that runs it. A task may also
 * override run() itself and leave execute() alone.
 */
public interface AppPrefs extends Runnable {

    /** The task's work. */
    default void execute() throws Throwable {
    }

    void handleTaskError(Throwable throwable);

    @Override
    default void run() {
        try {
            execute();
        } catch (Throwable throwable) {
            handleTaskError(throwable);
        }
    }
}
