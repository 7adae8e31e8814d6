package v40;

import java.util.List;

import sound.SoundManager;

/** Saves the list of downloaded sound names after one was removed (SoundRemoveListener). */
public final class SoundListUpdater implements Runnable {
    public final SoundManager soundManager;
    public final List<String> names;

    public SoundListUpdater(SoundManager soundManager, List<String> names) {
        this.soundManager = soundManager;
        this.names = names;
    }

    @Override
    public void run() {
        soundManager.saveSoundNames(names);
    }
}
