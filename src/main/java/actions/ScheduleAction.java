/*
 * Coroutine body that looks up a named element through an AdController and, when it is a
 * PlaybackControl, posts a task to the Dispatcher that calls seekTo with the stored delayMillis
 * value. A null result is reported as a missing element under "schedule"; an object of another
 * type is reported as a mismatch against "Schedule".
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ads.render.PlaybackControl;
import app.ads.render.TaskErrorHandler;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.Dispatcher;

public final class ScheduleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdController controller;
    public final String target;
    public final long delayMillis;

    public ScheduleAction(AdController adController, String str, Continuation continuation, long j) {
        super(2, continuation);
        this.controller = adController;
        this.target = str;
        this.delayMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a copy with the same controller, target and delayMillis for the given
        // continuation; the first argument is unused.
        return new ScheduleAction(this.controller, this.target, continuation, this.delayMillis);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the copy and runs its body right away with Unit.
        return ((ScheduleAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the value passed in is a failure result.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.controller.findElement(this.target);
        if (obj2 == null) {
            AdController.reportMissingElement(this.controller, "schedule", this.target);
        } else if (PlaybackControl.class.isInstance(obj2)) {
            final Object obj3 = obj2;
            if (PlaybackControl.class.isInstance(obj2)) {
                // delayMillis reaches seekTo as is: a value of 2000 becomes seekTo(2000) on the
                // element, with no conversion.
                final long j = delayMillis;
                Dispatcher.post(new TaskErrorHandler() {
                    @Override
                    public final void run() {
                        ((PlaybackControl) obj3).seekTo(j);
                    }
                });
            }
        } else {
            AdController.reportTypeMismatch(this.controller, "schedule", this.target, "Schedule");
        }
        // Returns Unit from every branch, so the body never suspends.
        return Unit.INSTANCE;
    }
}
