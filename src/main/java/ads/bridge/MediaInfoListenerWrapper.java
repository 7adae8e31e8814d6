package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaInfoListenerWrapper extends BaseListener implements MediaPlayer.OnInfoListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final MediaErrorListener handler;

    public MediaInfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, MediaErrorListener handler) {
        super(onInfoListener);
        this.handler = handler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            this.handler.onError(this, mediaPlayer, i, i2);
        } catch (Throwable th) {
            String message = StringFog.decrypt("", "");
            StringUtils.logThrowable(TAG, message, th, false);
        }
        Object listener = this.delegate;
        if (listener != null) {
            return ((MediaPlayer.OnInfoListener) listener).onInfo(mediaPlayer, i, i2);
        }
        return false;
    }
}
