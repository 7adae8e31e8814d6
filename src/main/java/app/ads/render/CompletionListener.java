/*
 * Single callback with no arguments, used to signal that something has completed.
 */
package app.ads.render;

public interface CompletionListener {
    void onComplete();
}
