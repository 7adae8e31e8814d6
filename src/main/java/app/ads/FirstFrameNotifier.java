/*
 * Listener event that calls onRenderedFirstFrame on the Player.Listener it receives. It also
 * provides two string helpers: one joins three strings, an int and a suffix, and the other appends
 * an ad format's label and a string.
 */
package app.ads;

import com.applovin.mediation.MaxAdFormat;

import listeners.ListenerGroup;

import player.Player;

import renderers.RendererCallback;

public final class FirstFrameNotifier implements ListenerGroup.Event, RendererCallback {

    public static StringBuilder buildString(int value, String first, String second, String third, String suffix) {
        // The int goes after the three strings, so 5 with "a", "b", "c" and "!" gives "abc5!".
        return new StringBuilder(first).append(second).append(third).append(value).append(suffix);
    }

    public static void appendLabel(MaxAdFormat maxAdFormat, StringBuilder stringBuilder, String str) {
        stringBuilder.append(maxAdFormat.getLabel());
        stringBuilder.append(str);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }
}
