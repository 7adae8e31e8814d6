/*
 * Coroutine body for an unlock request: it resolves an element id on the controller and, when the
 * element is a VisibilityChanger, posts an UnlockTask for it. A missing element or one of another
 * type is reported through the controller under the name unlockVisibility and nothing is posted;
 * unlike the lock request no flag is carried, and the body never suspends.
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

public final class UnlockVisibilityCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $elementId;
    public final AdController this$0;

    public UnlockVisibilityCommand(AdController adController, String id, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adController;
        this.$elementId = id;
    }

    /**
     * Makes a new instance with the same controller and id for the given completion; the value
     * argument is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        UnlockVisibilityCommand unlockVisibilityCommand = new UnlockVisibilityCommand(this.this$0, this.$elementId, completion);
        return unlockVisibilityCommand;
    }

    /**
     * Builds a fresh instance via create and runs its body at once with Unit as the incoming
     * result.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UnlockVisibilityCommand) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $this$getVisibilityChanger) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($this$getVisibilityChanger);
        Object obj = this.this$0.findElement(this.$elementId);
        AdController $completion = this.this$0;
        String str = this.$elementId;
        if (obj == null) {
            AdController.reportMissingElement($completion, "unlockVisibility", str);
        } else {
            if (VisibilityChanger.class.isInstance(obj)) {
                if (VisibilityChanger.class.isInstance(obj)) {
                    // The task is only queued here; unlockVisibility runs when the posted task
                    // executes.
                    Dispatcher.post(new UnlockTask(obj));
                }
            } else {
                AdController.reportTypeMismatch($completion, "unlockVisibility", str, "VisibilityChanger");
            }
        }
        return Unit.INSTANCE;
    }
}
