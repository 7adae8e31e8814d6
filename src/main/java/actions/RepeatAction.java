/*
 * Coroutine body that resolves a named element through an AdController and, if it implements
 * CompletionListener, posts a task to the Dispatcher that calls its onComplete. If the lookup
 * returns null the controller gets a missing-element report labelled "repeat"; any other object
 * yields a type-mismatch report naming "Repeatable".
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ads.render.CompletionListener;
import app.ads.render.TaskErrorHandler;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.Dispatcher;

public final class RepeatAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdController controller;
    public final String target;

    public RepeatAction(AdController adController, String str, Continuation continuation) {
        super(2, continuation);
        this.controller = adController;
        this.target = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies controller and target into a fresh instance bound to the new continuation; the
        // scope argument is ignored.
        return new RepeatAction(this.controller, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body at once with Unit as its input.
        return ((RepeatAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value before any lookup.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.controller.findElement(this.target);
        if (obj2 == null) {
            AdController.reportMissingElement(this.controller, "repeat", this.target);
        } else if (CompletionListener.class.isInstance(obj2)) {
            final Object obj3 = obj2;
            if (CompletionListener.class.isInstance(obj2)) {
                Dispatcher.post(new TaskErrorHandler() {
                    // onComplete runs later inside the posted task, not in this body.
                    public final void run() {
                        ((CompletionListener) obj3).onComplete();
                    }
                });
            }
        } else {
            AdController.reportTypeMismatch(this.controller, "repeat", this.target, "Repeatable");
        }
        // Each branch returns Unit; the body never suspends.
        return Unit.INSTANCE;
    }
}
