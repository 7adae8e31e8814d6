/*
 * Backs an ad element with a single RendererView created from the context. That view is what
 * getView returns, and it also receives the progress updates, while starting rendering is handed
 * to AdRenderingHelper with this element.
 */
package app.ads.render2

import android.content.Context
import android.view.View
import io.bidmachine.rendering.model.AdElementParams
import actions.AdController
import app.ads.AdElementState
import assets.AssetsHolder
import config.ElementConfig
import events.EventCallback
import renderer.RendererView
import repository.Repository

class AdElementView(
    context: Context,
    assetsHolder: AssetsHolder,
    repository: Repository,
    adElementParams: AdElementParams,
    adFormListener: AdController.FormListener,
    eventCallback: EventCallback,
    elementConfig: ElementConfig?,
) : AdElementState(
    context,
    assetsHolder,
    repository,
    adElementParams,
    adFormListener,
    eventCallback,
    elementConfig
) {
    /**
     * Built once per element, so the view handed out and the one receiving updateProgress calls
     * are the same instance.
     */
    val rendererView: RendererView = RendererView(context)
    override fun getView(): View = rendererView
    /**
     * What rendering involves is decided by AdRenderingHelper, which receives this whole element.
     */
    override fun startRendering() = AdRenderingHelper.start(this)

    override fun updateProgress(elapsedDuration: Long, duration: Long, volume: Float) =
        rendererView.updateProgress(elapsedDuration, duration, volume)
}
