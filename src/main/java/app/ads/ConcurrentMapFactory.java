/*
 * Acts as a Gson object constructor that returns a new empty ConcurrentSkipListMap on every call,
 * and as a listener event whose effect depends on kind. With kind 2, invoke reports a player error
 * wrapping a release timeout to the listener it receives. Any other kind only casts the argument
 * to ResultHolder. The int constructor sets kind directly, and the other constructor fixes it at
 * 3.
 */
package app.ads;

import android.widget.RelativeLayout;

import app.callbacks3.PlaybackException;
import app.callbacks3.PlayerImpl;
import app.callbacks3.TimeoutError;
import app.download.bridge.ResultHolder;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

import listeners.ListenerGroup;

import player.Player;

public final class ConcurrentMapFactory implements ObjectConstructor, ListenerGroup.Event {

    public final int kind;

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    @Override
    public Object construct() {
        // No comparator is given, so keys put into this map must be Comparable or insertion throws
        // ClassCastException.
        return new ConcurrentSkipListMap();
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 2:
                Player.Listener listener = (Player.Listener) obj;
                int state = PlayerImpl.STATE;
                // A fresh PlaybackException is built for each listener call, wrapping a
                // TimeoutError with the release timeout message and passing 2 and 1003 as given.
                PlaybackException error = new PlaybackException(2, new TimeoutError("Player release timed out."), 1003);
                listener.onPlayerError(error);
                break;
            default:
                ((ResultHolder) obj).getClass();
                break;
        }
    }


    /**
     * Both arguments are ignored; kind 3 sends invoke to the ResultHolder cast.
     */
    public ConcurrentMapFactory(ResultHolder.EventTime eventTime, boolean z) {
        super();
        this.kind = 3;
    }

    public ConcurrentMapFactory(int i) {
        this.kind = i;
    }
}
