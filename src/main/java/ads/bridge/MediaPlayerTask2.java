package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask2 extends BaseTask2 {
    public final PlaybackListenerWrapper owner;
    public final PreparedListenerWrapper callback;
    public final MediaPlayer player;

    public MediaPlayerTask2(
            final PlaybackListenerWrapper owner,
            final PreparedListenerWrapper callback,
            final MediaPlayer player) {
        this.owner = owner;
        this.callback = callback;
        this.player = player;
    }

    @Override
    public void run() {
        owner.listener.onMediaEvent(callback, player);
    }
}
