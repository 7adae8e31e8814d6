package v40;

import java.util.List;

import sound.SoundManager;
import tasks.FontSearchHost;

/**
 * Saves the list of downloaded sound names after one was removed (SoundRemoveListener queues it on
 * FontSearchHost after the removal task); its result is nothing.
 */
public final class SoundListUpdater implements FontSearchHost.Task {
    public final SoundManager soundManager;
    public final List<String> names;

    public SoundListUpdater(SoundManager soundManager, List<String> names) {
        this.soundManager = soundManager;
        this.names = names;
    }

    @Override
    public Object execute() {
        soundManager.saveSoundNames(names);
        return null;
    }
}
