/*
 * Wraps an animation backend so that the animation stops once drawing goes quiet. Each drawFrame
 * records the clock time, delegates the draw to the inherited implementation and arms a one-second
 * check on the scheduler. The check stops the controller once more than two seconds have passed
 * since the last draw; otherwise it re-arms itself. The stopScheduled flag, guarded by the
 * instance lock, keeps at most one check pending.
 */
package app.animation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.facebook.common.time.RealtimeSinceBootClock;

import app.animation.controller.AnimationController;
import app.animation.listener.StopListener;
import app.executors.TaskScheduler;

import java.util.concurrent.TimeUnit;

public final class AnimationStopScheduler<T extends AnimationBackend> extends AbstractAnimationBackend<T> {
    public final AnimationController backend;

    public final RealtimeSinceBootClock clock;

    public final TaskScheduler scheduler;

    public long lastDrawTime;

    public boolean stopScheduled;

    public final Runnable stopTask;

    /**
     * animationBackend becomes the inherited delegate that draws frames, while backend is the
     * controller that gets stopped.
     */
    public AnimationStopScheduler(AnimationController animationBackend, AnimationController backend, RealtimeSinceBootClock clock, TaskScheduler scheduler) {
        delegate = animationBackend;
        this.stopScheduled = false;
        this.stopTask = new Runnable() {
            @Override
            public final void run() {
                synchronized (AnimationStopScheduler.this) {
                    AnimationStopScheduler<T> self = AnimationStopScheduler.this;
                    // The flag is cleared before deciding, so the scheduleStop call below can arm
                    // a new check instead of finding one still pending.
                    self.stopScheduled = false;
                    // Example with no draws after t=0: the checks at 1000 and 2000 ms re-arm,
                    // because neither gap exceeds 2000; the check at 3000 ms stops the controller.
                    if (self.clock.now() - self.lastDrawTime > 2000L) {
                        AnimationController controller = AnimationStopScheduler.this.backend;
                        if (!controller.useStopListener) {
                            controller.stop();
                        } else {
                            StopListener listener = controller.stopListener;
                            if (listener != null) listener.onStop();
                        }
                    } else {
                        AnimationStopScheduler.this.scheduleStop();
                    }
                }
            }
        };
        this.backend = backend;
        this.clock = clock;
        this.scheduler = scheduler;
    }

    @Override
    public final boolean drawFrame(Drawable drawable, Canvas canvas, int frameId) {
        this.lastDrawTime = this.clock.now();
        boolean drawFrame = super.drawFrame(drawable, canvas, frameId);
        scheduleStop();
        return drawFrame;
    }

    public final synchronized void scheduleStop() {
        if (!this.stopScheduled) {
            this.stopScheduled = true;
            this.scheduler.schedule(this.stopTask, 1000L, TimeUnit.MILLISECONDS);
        }
    }
}
