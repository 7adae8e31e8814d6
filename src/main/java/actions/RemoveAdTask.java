/*
 * When run, dispatches the given AdPresenter2 with a RemovalCallback bound to the AdPhaseManager,
 * then removes that presenter from the manager.
 */
package actions;

import callbacks.RemovalCallback;
import common.Utils;
import io.bidmachine.g1_2;
import app.ads.render.TaskErrorHandler;

public final class RemoveAdTask implements TaskErrorHandler {

    public final AdPhaseManager phaseController;
    public final AdPresenter2 adPhase;

    public RemoveAdTask(AdPhaseManager gVar, AdPresenter2 otVar) {
        this.phaseController = gVar;
        this.adPhase = otVar;
    }

    public final void run() {
        g1_2.f(this.phaseController.logTag, false, "removeAndDestroyAdPhaseController (%s)", new Object[]{this.adPhase});
        Utils.dispatch(this.adPhase, new RemovalCallback(this.phaseController));
        // Removal comes after the dispatch, so the presenter is still held by the manager while
        // the callback is handed over.
        this.phaseController.remove(this.adPhase);
    }
}
