package org.chromium.net.impl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.task2.LoadMoreTask;

/** Holder of d_2, the serial executor whose drain step LoadMoreTask runs for kinds above 3. */
public final class i_2 {

    /** Counter that ActionRunnable kind 6 increments. */
    public int x;

    /** The request's URL chain and current URL; biz.jallevan.mobileads.MultiRunnable kind 5 adds m to e. */
    public final ArrayList<String> e = new ArrayList<>();
    public String m;

    /** What put the request into its error state (com.giphy.sdk.core.network.api.ErrorSettingRunnable); null while none. */
    public Throwable error;

    /** Runs a named step of the request (MultiRunnable kind 5 names "fireOpenConnection"). */
    public void d(String step, Runnable task) {
        task.run();
    }

    private i_2() {
    }

    /**
     * Runs queued tasks one at a time on a: c is the queue, d marks a drain in progress and b is
     * the drain step (LoadMoreTask with this executor as its target).
     */
    public static final class d_2 implements Executor {
        public final Executor a;
        public final Runnable b;
        public final ArrayDeque<Runnable> c = new ArrayDeque<>();
        public boolean d;

        public d_2(Executor a) {
            this.a = a;
            this.b = new LoadMoreTask(this, 4);
        }

        @Override
        public void execute(Runnable task) {
            synchronized (c) {
                c.addLast(task);
                // A drain already running picks the new task up.
                if (d) {
                    return;
                }
                d = true;
            }
            try {
                a.execute(b);
            } catch (RejectedExecutionException e) {
                synchronized (c) {
                    c.removeLast();
                    d = false;
                }
                throw e;
            }
        }
    }
}
