/*
 * Single callback that receives a text string each time one is reported.
 */
package app.ads.render;

public interface TextListener {
    void onText(String text);
}
