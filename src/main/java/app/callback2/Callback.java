/*
 * Two-method callback that reports whether an operation succeeded or failed.
 */
package app.callback2;

public interface Callback {
    void onSuccess();

    void onFailed();
}
