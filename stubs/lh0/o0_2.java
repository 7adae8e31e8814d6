// Stand-in for lh0.o0_2, an internal class of a bundled ad SDK under its shrunk name (not served here): the
// value that app.ui.callbacks.UiActionHandler (kind 1) hands on to the Moloco renderer's media lambda
// (adrenderer.internal.media.b_2.a). The stand-in SDK never creates one.
package lh0;

public final class o0_2 {
    private o0_2() {}
}
