/*
 * Coroutine body that resolves a named element through one AdController and, if it is a
 * VisibilityChanger, posts a task that hands it to a second AdController, otherController, through
 * AdController.changeVisibility with true. That call also receives a HideTask built on the changer
 * alone, whose execute reports onChanged(true) to the changer. A null lookup is reported as
 * missing under "show"; any other type is a mismatch against "VisibilityChanger".
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ads.render.TaskErrorHandler;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.Dispatcher;
import ui.VisibilityChanger;

public final class ShowAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdController controller;
    public final String target;
    public final AdController otherController;
    public final Integer visibility;

    public ShowAction(AdController adController, String str, Continuation continuation, AdController adController2, Integer num) {
        super(2, continuation);
        this.controller = adController;
        this.target = str;
        this.otherController = adController2;
        this.visibility = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdController adController = this.controller;
        String str = this.target;
        // Passes both controllers and the visibility value unchanged to the new instance; the
        // scope argument is unused.
        return new ShowAction(adController, str, continuation, this.otherController, this.visibility);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed value.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.controller.findElement(this.target);
        if (obj2 == null) {
            AdController.reportMissingElement(this.controller, "show", this.target);
        } else if (VisibilityChanger.class.isInstance(obj2)) {
            final Object obj3 = obj2;
            if (VisibilityChanger.class.isInstance(obj2)) {
                final AdController adController = otherController;
                final Integer num = visibility;
                Dispatcher.post(new TaskErrorHandler() {
                    public final void run() {
                        VisibilityChanger adVisibilityHandler2 = (VisibilityChanger) obj3;
                        // Only whether visibility is null matters: 0 or 8 both give true, null
                        // gives false, and the number itself is never read.
                        boolean hasVisibility = num != null;
                        HideTask hideTask = new HideTask(adVisibilityHandler2);
                        // The lookup above used controller, but the change is sent through
                        // otherController.
                        AdController.changeVisibility(adController, adVisibilityHandler2, true, hasVisibility, hideTask);
                    }
                });
            }
        } else {
            AdController.reportTypeMismatch(this.controller, "show", this.target, "VisibilityChanger");
        }
        // Every branch returns Unit, so the body never suspends.
        return Unit.INSTANCE;
    }
}
