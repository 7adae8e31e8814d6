package ad.scene;

import android.content.Context;

import java.io.File;

import app.bootstrap.AppContextHolder;
import com.bralerix.utils.app.FileUtils;
import sound.SoundManager;
import tasks.FontSearchHost;

/**
 * Deletes a removed sound's files: the record SoundManager.saveSound wrote, the downloaded archive
 * and the folder it was unpacked into. The name list itself is saved by the task queued after it.
 * kind is the case of the merged task class; SoundRemoveListener queues it with 1, its only use.
 */
public final class SoundRemoveTask implements FontSearchHost.Task {
    public final int kind;
    public final SoundManager soundManager;
    public final String name;

    public SoundRemoveTask(int kind, SoundManager soundManager, String name) {
        this.kind = kind;
        this.soundManager = soundManager;
        this.name = name;
    }

    @Override
    public Object execute() {
        Context context = AppContextHolder.getInstance().getContext();
        String unzipPath = soundManager.getUnzipPath(name);
        boolean removed = FileUtils.deleteFile(new File(context.getFilesDir(), name));
        removed |= FileUtils.deleteFile(new File(unzipPath + ".zip"));
        removed |= FileUtils.deleteFile(new File(unzipPath));
        return removed;
    }
}
