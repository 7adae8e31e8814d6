package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A script's listener for a view being attached to and detached from its window: the first script
 * function hears the attach, the second the detach, each with the listener, the view and the
 * script's extra arguments; on the worker thread unless the script asked for them at once.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final WebBridgeFunctions owner;
    public final FunctionNode first;
    public final FunctionNode second;
    public final List extraArgs;
    public final boolean concurrent;
    public final ScopedEnvironment handler;
    public final AdSession2 logger;

    public AttachStateListener(WebBridgeFunctions owner, FunctionNode first, FunctionNode second, List extraArgs,
                               boolean concurrent, ScopedEnvironment handler, AdSession2 logger) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.extraArgs = extraArgs;
        this.concurrent = concurrent;
        this.handler = handler;
        this.logger = logger;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        call(first, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        call(second, view);
    }

    private void call(FunctionNode function, View view) {
        if (function == null) {
            return;
        }
        ArrayList args = WebBridgeFunctions.mergeArgs(owner, extraArgs, new Object[]{this, view});
        ResolveTask task = new ResolveTask(this, function, args);
        if (concurrent) {
            task.run();
        } else {
            TaskRunner.post(task);
        }
    }
}
