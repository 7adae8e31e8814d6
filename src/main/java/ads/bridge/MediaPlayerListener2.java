package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener2 {
    void onMediaEvent(LoggingCompletionListener listener, MediaPlayer player);
}
