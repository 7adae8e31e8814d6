package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerTask extends BaseTask2 {
    public final MediaPlayerForwarder owner;
    public final LoggingCompletionListener target;
    public final MediaPlayer player;

    public MediaPlayerTask(MediaPlayerForwarder owner, LoggingCompletionListener target, MediaPlayer player) {
        this.owner = owner;
        this.target = target;
        this.player = player;
    }

    @Override
    public final void run() {
        owner.delegate.onMediaEvent(target, player);
    }
}
