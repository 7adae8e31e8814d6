package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreparedListenerWrapper extends BaseListener implements MediaPlayer.OnPreparedListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final MediaPlayerListener handler;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener base, MediaPlayerListener handler) {
        super(base);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            this.handler.onMediaEvent(this, mediaPlayer);
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "");
            StringUtils.logError(TAG, message, e, false);
        }

        Object delegate = this.delegate;
        if (delegate != null) {
            MediaPlayer.OnPreparedListener listener = (MediaPlayer.OnPreparedListener) delegate;
            listener.onPrepared(mediaPlayer);
        }

    }
}
