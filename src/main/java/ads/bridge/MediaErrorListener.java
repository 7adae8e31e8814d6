package ads.bridge;

import android.media.MediaPlayer;

public interface MediaErrorListener {
   boolean onError(MediaInfoListenerWrapper wrapper, MediaPlayer player, int what, int extra);
}
