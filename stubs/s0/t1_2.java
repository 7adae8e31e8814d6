// Stand-in for s0.t1_2, the Compose runtime's MutableState under the shrunk name the bundled ad SDK renderer's
// copy of Compose gives it (Compose is not served here): a value holder that can be read and written. The
// merged callbacks only pass one on or write it (app.ui.callbacks.UiEventHandler kind 1, ui.config.AdConfig2,
// ripple.CommonRippleNode); the stand-in SDK never creates one.
package s0;

public interface t1_2<T> {
    T getValue();

    void setValue(T value);
}
