package ads.bridge;

import android.media.MediaPlayer;

/** Tells the wrapped media listener of a seek, on the main thread (see {@link MediaPlayerListenerDelegate}). */
public final class MediaPlayerStartTask extends BaseTask2 {
    public final MediaPlayerListenerDelegate owner;
    public final SeekCompleteWrapper wrapper;
    public final MediaPlayer player;

    public MediaPlayerStartTask(MediaPlayerListenerDelegate owner, SeekCompleteWrapper wrapper, MediaPlayer player) {
        this.owner = owner;
        this.wrapper = wrapper;
        this.player = player;
    }

    @Override
    public final void run() {
        owner.delegate.onCompletion(wrapper, player);
    }
}
