/*
 * Listener event whose kind is fixed by the constructor. The no-argument form (kind 2) reports a
 * player release timeout to a player listener. The event-time form (kind 1) only casts an
 * analytics listener.
 */
package app.ads;

import java.util.List;

public final class PlayerReleaseConsumer implements mediautil.ListenerSet.Event, playerutil.ListenerSet.Event {
    public final int kind;

    public PlayerReleaseConsumer() {
        this.kind = 2;
    }

    /**
     * Appends the list's string form and then the suffix; a list [a, b] with suffix ";" adds "[a,
     * b];".
     */
    public static String appendList(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((mediaanalytics.AnalyticsListener) obj).getClass();
                break;
            default:
                player.Player.Listener listener = (player.Player.Listener) obj;
                playererrors.ExoTimeoutException timeout = new playererrors.ExoTimeoutException("Player release timed out.");
                // The timeout is wrapped as the cause of a PlaybackException created with 2 and
                // error code 1003.
                listener.onPlayerError(new player.PlaybackException(2, timeout, 1003));
                break;
        }
    }

    public PlayerReleaseConsumer(mediaanalytics.AnalyticsListener.EventTime eventTime, String name) {
        this.kind = 1;
    }
}
