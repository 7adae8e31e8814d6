/*
 * Coroutine body that resolves a named element through an AdController and, when it implements
 * Delegate2, posts a task to the Dispatcher that calls its onClick with the data of the given
 * ClickEvent. A null lookup is reported to the controller as a missing element, and an element of
 * another type as a type mismatch, both under the label "onClickResolved".
 */
package actions;

import common.ClickEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import render.Delegate2;
import app.ads.render.TaskErrorHandler;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.Dispatcher;

public final class OnClickAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdController controller;
    public final String target;
    public final ClickEvent callback;

    public OnClickAction(AdController adController, String str, Continuation continuation, ClickEvent callback) {
        super(2, continuation);
        this.controller = adController;
        this.target = str;
        this.callback = callback;
    }

    /**
     * Builds a fresh instance with the same controller, target and event for the new continuation;
     * the first argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnClickAction(this.controller, this.target, continuation, this.callback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs its body at once with Unit as the resumed result.
        return ((OnClickAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.controller.findElement(this.target);
        if (obj2 == null) {
            AdController.reportMissingElement(this.controller, "onClickResolved", this.target);
        } else if (Delegate2.class.isInstance(obj2)) {
            final Object obj3 = obj2;
            if (Delegate2.class.isInstance(obj2)) {
                Dispatcher.post(new TaskErrorHandler() {
                    // callback.data is read when the posted task runs, not when it is posted.
                    public final void run() {
                        ((Delegate2) obj3).onClick(callback.data);
                    }
                });
            }
        } else {
            AdController.reportTypeMismatch(this.controller, "onClickResolved", this.target, "TargetObject");
        }
        // Every branch ends here, so the body never suspends.
        return Unit.INSTANCE;
    }
}
