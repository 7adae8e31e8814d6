/*
 * Coroutine body for a hide request: it resolves an element id on the controller and, when the
 * element is a VisibilityChanger, posts a HideTask with a second controller and an optional delay.
 * A missing or wrongly typed element is reported through the controller instead and nothing is
 * posted; the body never suspends.
 */
package actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.Dispatcher;
import ui.VisibilityChanger;

public final class HideCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController $controller;
    public final Integer $delay;
    public final String $elementId;
    /**
     * Resolves the id and receives the error reports; $controller only travels on to HideTask.
     */
    public final AdController this$0;

    public HideCommand(AdController adController, String id, Continuation continuation, AdController adController2, Integer num) {
        super(2, continuation);
        this.this$0 = adController;
        this.$elementId = id;
        this.$controller = adController2;
        this.$delay = num;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HideCommand hideCommand = new HideCommand(this.this$0, this.$elementId, completion, this.$controller, this.$delay);
        return hideCommand;
    }

    /**
     * Builds a fresh instance through create and runs its body at once with Unit as the incoming
     * result.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HideCommand) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $this$getVisibilityChanger) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; with Unit, as invoke passes, the body goes
        // on.
        ResultKt.throwOnFailure($this$getVisibilityChanger);
        Object obj = this.this$0.findElement(this.$elementId);
        AdController $completion = this.this$0;
        String str = this.$elementId;
        if (obj == null) {
            AdController.reportMissingElement($completion, "hide", str);
        } else {
            if (VisibilityChanger.class.isInstance(obj)) {
                if (VisibilityChanger.class.isInstance(obj)) {
                    Dispatcher.post(new HideTask(obj, this.$controller, this.$delay));
                }
            } else {
                // The last argument names the interface the element was expected to implement.
                AdController.reportTypeMismatch($completion, "hide", str, "VisibilityChanger");
            }
        }
        return Unit.INSTANCE;
    }
}
