/*
 * Draws by passing the target, state and pass params unchanged to one HitResult created with the
 * renderer.
 */
package app.render

import app.render.core.RenderPass
import app.render.core.RenderState
import app.render.core.RenderTarget

class DelegatingRenderer : AdSequenceBase() {
    private val delegate = HitResult()

    fun draw(renderTarget: RenderTarget, renderState: RenderState, params: RenderPass.Params) {
        delegate.render(renderTarget, renderState, params)
    }
}
