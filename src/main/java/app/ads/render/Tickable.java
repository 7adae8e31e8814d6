/*
 * Single-method contract for something advanced by one step on each tick call.
 */
package app.ads.render;

public interface Tickable {
    void tick();
}
