package o;

/**
 * A one-argument function, an Object in and an Object out: the interface that
 * app.callbacks4.ResultListener, ai.velvovo.MultiListener and the ads.rendering providers implement
 * next to their other callback interfaces.
 */
public interface a_2 {
    Object apply(Object obj);
}
