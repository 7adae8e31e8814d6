package ads.bridge;

import android.media.MediaPlayer;

/** Hears a media player's seeks through the listener the bridge put on it (see {@link SeekCompleteWrapper}). */
public interface Listener {
    void onCompletion(SeekCompleteWrapper wrapper, MediaPlayer player);
}
