package ads.bridge;

import android.media.MediaPlayer;

/** Hands a media player's prepared event to the wrapped listener on the main thread (see {@link MediaPlayerTask2}). */
public final class PlaybackListenerWrapper implements MediaPlayerListener {
    public final MediaPlayerListener listener;

    public PlaybackListenerWrapper(MediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMediaEvent(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        TaskRunner.postToMain(new MediaPlayerTask2(this, wrapper, mediaPlayer));
    }
}
