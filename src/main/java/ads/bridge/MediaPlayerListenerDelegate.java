package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerListenerDelegate implements Listener {

    public final Listener delegate;

    public MediaPlayerListenerDelegate(Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCompletion(SeekCompleteWrapper wrapper, MediaPlayer player) {
        TaskRunner.postToMain(new MediaPlayerStartTask(this, wrapper, player));
    }
}
