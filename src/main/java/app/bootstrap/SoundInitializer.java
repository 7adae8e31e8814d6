/*
 * Sets up the sound service: initializes the shared system context, registers the sound
 * implementation under its key only if absent, then assigns its cache file names.
 */
package app.bootstrap;

import android.content.Context;

import com.zalrara.kikaguide.moduleBussiness.sound.SoundService;
import com.zalrara.modulesystem.SystemContext;
import com.bralerix.sound.SoundServiceIMPL;

public class SoundInitializer {

    /**
     * A repeat call skips registration because containsService finds the key, while init and
     * setFileNames run on every call.
     */
    public static void initSoundService(Context context) {
        SystemContext.getInstance().init(context);
        if (!SystemContext.getInstance().containsService("kika_sound")) {
            SystemContext.getInstance().registeService("kika_sound", SoundServiceIMPL.class);
        }
        ((SoundService) SystemContext.getInstance().getSystemService("kika_sound")).setFileNames(new String[]{"sound_cache"});
    }



}
