package ads.bridge;

import android.media.MediaPlayer;

public final class MediaErrorForwarder implements MediaErrorListener {

    public final MediaErrorListener delegate;

    public MediaErrorForwarder(MediaErrorListener mediaErrorListener) {
        this.delegate = mediaErrorListener;
    }

    @Override
    public final boolean onError(MediaInfoListenerWrapper mediaInfoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2) {
        TaskRunner.execute(new MediaPlayerStartTask2(this, mediaInfoListenerWrapper, mediaPlayer, i, i2));
        return false;
    }
}
