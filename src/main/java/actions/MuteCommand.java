/*
 * Coroutine body for a mute request: it resolves an element id on the controller and, if the
 * element implements PageListener, posts a MuteTask carrying the optional volume. A missing
 * element is reported as missing, and any other type as a mismatch labelled Mutable, with nothing
 * posted; the body runs straight through without suspending.
 */
package actions;

import app.ads.render.PageListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.Dispatcher;

public final class MuteCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $elementId;
    /**
     * Boxed, so it may be null; MuteTask passes it unchanged to onPageReset.
     */
    public final Integer $volume;
    public final AdController this$0;

    public MuteCommand(AdController adController, String id, Continuation continuation, Integer num) {
        super(2, continuation);
        this.this$0 = adController;
        this.$elementId = id;
        this.$volume = num;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MuteCommand muteCommand = new MuteCommand(this.this$0, this.$elementId, completion, this.$volume);
        return muteCommand;
    }

    /**
     * Each call builds a new instance via create and runs it at once with Unit as the incoming
     * result, so each call runs on its own instance.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MuteCommand) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $this$getMutable) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($this$getMutable);
        Object obj = this.this$0.findElement(this.$elementId);
        AdController $completion = this.this$0;
        String str = this.$elementId;
        if (obj == null) {
            AdController.reportMissingElement($completion, "mute", str);
        } else {
            if (PageListener.class.isInstance(obj)) {
                if (PageListener.class.isInstance(obj)) {
                    // Note the argument order: volume first, then the element.
                    Dispatcher.post(new MuteTask(this.$volume, obj));
                }
            } else {
                AdController.reportTypeMismatch($completion, "mute", str, "Mutable");
            }
        }
        return Unit.INSTANCE;
    }
}
