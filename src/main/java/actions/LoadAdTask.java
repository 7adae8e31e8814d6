/*
 * Creates, wires and starts the phase loader of an AdPhaseManager, at most once per manager, using
 * the manager's context and settings plus the phase parameters given to this task.
 */
package actions;

import io.bidmachine.g1_2;
import io.bidmachine.rendering.model.AdPhaseParams;
import phase.AdPhaseLoader;
import app.ads.render.TaskErrorHandler;

public final class LoadAdTask implements TaskErrorHandler {

    public final AdPhaseManager controller;
    public final AdPhaseParams params;

    public LoadAdTask(AdPhaseManager gVar, AdPhaseParams adPhaseParams) {
        this.controller = gVar;
        this.params = adPhaseParams;
    }

    public final void run() {
        AdPhaseManager gVar = this.controller;
        // Only one loader is created per manager.
        if (gVar.phaseLoader != null) {
            return;
        }
        gVar.phaseLoader = new AdPhaseLoader(gVar.context, this.params, gVar.settings);
        AdPhaseManager gVar2 = this.controller;
        // The listener is an inner class of the manager, so it is bound to this manager, and it is
        // attached before the task is started.
        gVar2.phaseLoader.setListener(gVar2.new PhaseListener());
        g1_2.f(this.controller.phaseLoader.logTag, false, "load", new Object[0]);
        this.controller.phaseLoader.task.start();
    }
}
