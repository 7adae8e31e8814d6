package ads.bridge;

import android.media.MediaPlayer;

/**
 * Receives MediaPlayer events together with the {@link PreparedListenerWrapper} that reports them.
 */
public interface MediaPlayerListener {

    /**
     * Receives the MediaPlayer event.
     *
     * @param wrapper the wrapper reporting the event
     * @param mediaPlayer the MediaPlayer instance that fired the event
     */
    public void onMediaEvent(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer);
}
