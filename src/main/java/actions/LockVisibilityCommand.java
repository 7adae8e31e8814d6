/*
 * Coroutine body for a lock request: it resolves an element id on the controller and, when the
 * element is a VisibilityChanger, posts a LockTask carrying the locked flag. A missing element or
 * one of another type is reported through the controller's static helpers under the name
 * lockVisibility and nothing is posted; the body never suspends.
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

public final class LockVisibilityCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $elementId;
    /**
     * Passed unchanged to LockTask, which hands it to lockVisibility when run.
     */
    public final boolean $locked;
    public final AdController this$0;

    public LockVisibilityCommand(AdController adController, String id, Continuation continuation, boolean locked) {
        super(2, continuation);
        this.this$0 = adController;
        this.$elementId = id;
        this.$locked = locked;
    }

    /**
     * Copies the captured controller, id and flag into a new instance tied to the given
     * completion; the value argument is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        LockVisibilityCommand lockVisibilityCommand = new LockVisibilityCommand(this.this$0, this.$elementId, completion, this.$locked);
        return lockVisibilityCommand;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LockVisibilityCommand) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $this$getVisibilityChanger) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($this$getVisibilityChanger);
        Object obj = this.this$0.findElement(this.$elementId);
        AdController $completion = this.this$0;
        String str = this.$elementId;
        if (obj == null) {
            // Only reported, so the caller still gets Unit back with no sign of the failure in the
            // return value.
            AdController.reportMissingElement($completion, "lockVisibility", str);
        } else {
            if (VisibilityChanger.class.isInstance(obj)) {
                if (VisibilityChanger.class.isInstance(obj)) {
                    Dispatcher.post(new LockTask(obj, this.$locked));
                }
            } else {
                AdController.reportTypeMismatch($completion, "lockVisibility", str, "VisibilityChanger");
            }
        }
        return Unit.INSTANCE;
    }
}
