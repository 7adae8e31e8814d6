/*
 * Coroutine body that looks up a named element through an AdController and, when it is a
 * ProgressListener, posts a task to the Dispatcher that calls onProgress with the delay, duration
 * and fraction this action was built with. A null lookup is reported as missing under the label
 * "progress"; any other type is reported as a mismatch against "Progress".
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ads.render.ProgressListener;
import app.ads.render.TaskErrorHandler;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.Dispatcher;

public final class ProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdController controller;
    public final String target;
    public final long delayMillis;
    public final long durationMillis;
    public final float fraction;

    public ProgressAction(AdController adController, String str, Continuation continuation, long j, long j2, float f) {
        super(2, continuation);
        this.controller = adController;
        this.target = str;
        this.delayMillis = j;
        this.durationMillis = j2;
        this.fraction = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.target;
        long j = this.delayMillis;
        // Copies all three numeric values unchanged into the new instance, so each run uses the
        // same values.
        return new ProgressAction(this.controller, str, continuation, j, this.durationMillis, this.fraction);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance for this scope and continuation, then runs its body immediately
        // with Unit.
        return ((ProgressAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.controller.findElement(this.target);
        if (obj2 == null) {
            AdController.reportMissingElement(this.controller, "progress", this.target);
        } else if (ProgressListener.class.isInstance(obj2)) {
            final Object obj3 = obj2;
            if (ProgressListener.class.isInstance(obj2)) {
                // The values are captured in local finals for the posted task and passed in the
                // order delay, duration, fraction: built with 500, 3000 and 0.5f, the element
                // receives onProgress(500, 3000, 0.5f).
                final float f = fraction;
                final long j = delayMillis;
                final long j2 = durationMillis;
                Dispatcher.post(new TaskErrorHandler() {
                    public final void run() {
                        ((ProgressListener) obj3).onProgress(j, j2, f);
                    }
                });
            }
        } else {
            AdController.reportTypeMismatch(this.controller, "progress", this.target, "Progress");
        }
        // All branches return Unit, so the body completes without suspending.
        return Unit.INSTANCE;
    }
}
