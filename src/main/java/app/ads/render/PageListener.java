/*
 * Callbacks reporting either a changed page index or a reset at an index.
 */
package app.ads.render;

public interface PageListener {
    void onPageChanged(Integer index);

    void onPageReset(Integer index);
}
