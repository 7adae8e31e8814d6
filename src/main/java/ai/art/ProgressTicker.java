/*
 * Function whose kind 0 drives a simulated progress counter: each call advances
 * AlleDorHelper.progress, publishes a value clamped to 0..99 and, while the helper is running and
 * 99 is not reached, reschedules the helper's progressTask on the main handler. Kind 1 returns a
 * static helper's result and any other kind returns a fixed log message.
 */
package ai.art;

import android.os.Handler;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.e_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressTicker implements Function0 {
    public final int kind;

    public ProgressTicker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = AlleDorHelper.progress + 1;
                AlleDorHelper.progress = i;
                // Only the published value is clamped to 0..99; AlleDorHelper.progress keeps the
                // unclamped count.
                if (i >= 100) {
                    i = 99;
                } else if (i < 0) {
                    i = 0;
                }
                // Fast ticks up to 79, then slow ticks until 99
                float f = i <= 79 ? 100.0f : 8600.0f;
                AlleDorHelper.progressLive.setValue(i);
                if (i != 99 && AlleDorHelper.running) {
                    Handler handler = AlleDorHelper.mainHandler;
                    ProgressTicker task = AlleDorHelper.progressTask;
                    // The method reference binds whichever progressTask is current at posting
                    // time, not necessarily this instance.
                    handler.postDelayed(task::invoke, (long) f);
                }
                return Unit.INSTANCE;
            case 1:
                return e_2$a.a();
            default:
                return "Callback - onLoaded";
        }
    }
}
