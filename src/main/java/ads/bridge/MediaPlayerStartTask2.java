package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerStartTask2 extends BaseTask2 {

    public final MediaErrorForwarder outer;
    public final MediaInfoListenerWrapper callback;
    public final MediaPlayer player;
    public final int startPosition;
    public final int endPosition;

    public MediaPlayerStartTask2(MediaErrorForwarder mediaErrorForwarder, MediaInfoListenerWrapper mediaInfoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2) {
        outer = mediaErrorForwarder;
        callback = mediaInfoListenerWrapper;
        player = mediaPlayer;
        startPosition = i;
        endPosition = i2;
    }

    @Override
    public final void run() {
        outer.delegate.onError(callback, player, startPosition, endPosition);
    }
}
