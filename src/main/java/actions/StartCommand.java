/*
 * Coroutine body for a start request: it resolves an element id on the controller and, if the
 * element implements TextListener, posts a StartTask that delivers the string argument to onText.
 * A missing element is reported as missing and any other type as a mismatch labelled Startable;
 * nothing is posted in either case and the body never suspends.
 */
package actions;

import app.ads.render.TextListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.Dispatcher;

public final class StartCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to onText unchanged when the posted task runs.
     */
    public final String $argument;
    public final String $elementId;
    public final AdController this$0;

    public StartCommand(AdController adController, String id, Continuation continuation, String str) {
        super(2, continuation);
        this.this$0 = adController;
        this.$elementId = id;
        this.$argument = str;
    }

    /**
     * Copies the captured controller, id and argument into a new instance for the given
     * completion; the value argument is unused.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        StartCommand startCommand = new StartCommand(this.this$0, this.$elementId, completion, this.$argument);
        return startCommand;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StartCommand) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $this$getElementAs) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($this$getElementAs);
        Object obj = this.this$0.findElement(this.$elementId);
        AdController $completion = this.this$0;
        String str = this.$elementId;
        if (obj == null) {
            AdController.reportMissingElement($completion, "start", str);
        } else {
            if (TextListener.class.isInstance(obj)) {
                if (TextListener.class.isInstance(obj)) {
                    Dispatcher.post(new StartTask(obj, this.$argument));
                }
            } else {
                // The last argument is the label used in the mismatch report.
                AdController.reportTypeMismatch($completion, "start", str, "Startable");
            }
        }
        return Unit.INSTANCE;
    }
}
