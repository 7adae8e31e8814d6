package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LoggingCompletionListener extends BaseListener implements MediaPlayer.OnCompletionListener {

    public static final String TAG = StringFog.decrypt("", "");

    public final MediaPlayerListener2 handler;

    public LoggingCompletionListener(MediaPlayer.OnCompletionListener delegate, MediaPlayerListener2 handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        try {
            this.handler.onMediaEvent(LoggingCompletionListener.this, player);
        } catch (Throwable t) {
            StringUtils.logError(TAG,
                    StringFog.decrypt("", ""), t, false);
        }
        Object delegate = this.delegate;
        if (delegate != null) {
            ((MediaPlayer.OnCompletionListener) delegate).onCompletion(player);
        }
    }
}
