package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerForwarder implements MediaPlayerListener2 {

    public final MediaPlayerListener2 delegate;

    public MediaPlayerForwarder(MediaPlayerListener2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onMediaEvent(LoggingCompletionListener callback, MediaPlayer mediaPlayer) {
        TaskRunner.execute(new MediaPlayerTask(this, callback, mediaPlayer));
    }
}
