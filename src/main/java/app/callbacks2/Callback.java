/*
 * Declares a single callback whose onDone is invoked when some work finishes.
 */
package app.callbacks2;

public interface Callback {
    void onDone();
}
