/*
 * Once the player is prepared, this starts it looping and only then removes the theme view's cover
 * from layout, so the cover stays up until playback begins.
 */
package app.keyboard.support;

import android.media.MediaPlayer;
import android.view.View;

import com.bralerix.plugin.keyboard.KeyboardThemeView;

/*
 * MediaPlayer callback after preparing media
 */
public final class ThemePreparedListener implements MediaPlayer.OnPreparedListener {
    public final KeyboardThemeView themeKeyboard;

    public ThemePreparedListener(KeyboardThemeView themeKeyboard) {
        this.themeKeyboard = themeKeyboard;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        mp.start();
        themeKeyboard.coverView.setVisibility(View.GONE);
    }
}
