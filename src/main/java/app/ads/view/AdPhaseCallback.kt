package app.ads.view

import actions.AdPresenter2
import app.ads.render.TaskErrorHandler

/**
 * Phase-controller callback that hands the container to the phase
 * controller, marks it as prepared, starts its tracker and refreshes it.
 */
class AdPhaseCallback(
    val phaseController: AdPresenter2,
    val owner: AdContainerView2,
) : TaskErrorHandler {

    override fun execute() {
        phaseController.attachTo(owner, owner.contentContainer)
        // isPrepared is set only after attachTo returns. If attachTo throws, the container stays
        // unprepared.
        owner.isPrepared = true
        owner.tracker.start()
        owner.refresh()
    }
}
