/*
 * Once the player is prepared, this starts it looping and only then removes the keyboard's cover
 * view from layout, so the cover stays up until playback begins.
 */
package app.keyboard.support;

import android.media.MediaPlayer;
import android.view.View;

import com.bralerix.plugin.keyboard.KeyboardVideoView;

/*
 * MediaPlayer callback after preparing media
 */
public final class KeyboardPreparedListener implements MediaPlayer.OnPreparedListener {
    public final KeyboardVideoView keyboard;

    public KeyboardPreparedListener(KeyboardVideoView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        mp.start();
        keyboard.coverView.setVisibility(View.GONE);
    }
}
