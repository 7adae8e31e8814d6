/*
 * Single-method contract for objects that can be told to dispose themselves.
 */
package app.ads.render;

public interface Disposable {
    void dispose();
}
