package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Put on a media player in place of its seek-complete listener: tells the bridge's listener, then
 * the listener that was there before.
 */
public final class SeekCompleteWrapper extends BaseListener implements MediaPlayer.OnSeekCompleteListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final Listener handler;

    public SeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener base, Listener handler) {
        super(base);
        this.handler = handler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            this.handler.onCompletion(this, mediaPlayer);
        } catch (Throwable e) {
            StringUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
        }
        Object delegate = this.delegate;
        if (delegate != null) {
            ((MediaPlayer.OnSeekCompleteListener) delegate).onSeekComplete(mediaPlayer);
        }
    }
}
