/*
 * Coroutine body for a simulated click: it resolves an element id on the controller and, when the
 * element is an AdElement, posts a ClickTask that hands the ClickData to it. A missing element or
 * one of another type goes to the controller's report helpers under the name simulateClick and
 * nothing is posted; the body returns without suspending.
 */
package actions;

import app.ads.render.AdElement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.ClickData;
import ui.Dispatcher;

public final class SimulateClickCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed through untouched; ClickTask gives it to the element's setListener.
     */
    public final ClickData $clickData;
    public final String $elementId;
    public final AdController this$0;

    public SimulateClickCommand(AdController adController, String id, Continuation continuation, ClickData clickData) {
        super(2, continuation);
        this.this$0 = adController;
        this.$elementId = id;
        this.$clickData = clickData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SimulateClickCommand simulateClickCommand = new SimulateClickCommand(this.this$0, this.$elementId, completion, this.$clickData);
        return simulateClickCommand;
    }

    /**
     * Builds a new instance for this call via create and runs its body at once with Unit as the
     * incoming result.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SimulateClickCommand) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $this$getElementAs) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result; the Unit passed by invoke lets the body continue.
        ResultKt.throwOnFailure($this$getElementAs);
        Object obj = this.this$0.findElement(this.$elementId);
        AdController $completion = this.this$0;
        String str = this.$elementId;
        if (obj == null) {
            AdController.reportMissingElement($completion, "simulateClick", str);
        } else {
            if (AdElement.class.isInstance(obj)) {
                if (AdElement.class.isInstance(obj)) {
                    Dispatcher.post(new ClickTask(obj, this.$clickData));
                }
            } else {
                AdController.reportTypeMismatch($completion, "simulateClick", str, "AdElement");
            }
        }
        return Unit.INSTANCE;
    }
}
