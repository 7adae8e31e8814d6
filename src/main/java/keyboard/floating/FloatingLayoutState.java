/*
 * Holds touch event counters shared by all instances as statics, plus per-instance page, line and
 * drag fields. It also has a helper that stops a BothLineProgress and clears the pending flag on
 * FloatingModeManager.
 */
package keyboard.floating;

import android.view.View;
import android.view.ViewGroup;

import com.bralerix.floatingkbd.BothLineProgress;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

public class FloatingLayoutState {
    /**
     * These counters are static, so one reset in FloatingModeManager.onStartInput clears them for
     * every instance at once.
     */
    public static int touchDownCount = 0;
    public static int moveCount = 0;
    public static int upCount = 0;
    public static int cancelCount = 0;
    public int pageIndex = 0;
    public int lineCount = 0;
    public boolean dragging = false;
    public float dragStartY;
    public float dragStartX;

    public static void hideProgress(BothLineProgress progress) {
        AtomicBoolean running = progress.running;
        // Does nothing unless the progress is marked running. Otherwise it cancels the job, zeroes
        // the progress and width, hides the view, and only then clears running and the manager's
        // pending flag.
        if (running.get()) {
            Job job = progress.job;
            if (null != job) {
                job.cancel(null);
            }
            progress.job = null;
            progress.currentProgress = 0;

            ViewGroup.LayoutParams vlp = progress.params;
            if (vlp != null && vlp.width != 0) {
                vlp.width = 0;
                progress.setLayoutParams(vlp);
            }
            progress.setVisibility(View.GONE);
            running.set(false);
            FloatingModeManager.getInstance().setPending(false);
        }
    }
}
