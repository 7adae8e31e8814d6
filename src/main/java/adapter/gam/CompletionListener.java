/*
 * Callback with one no-argument method, called when some operation finishes.
 */
package adapter.gam;

public interface CompletionListener {
    void onComplete();
}
