/*
 * Wraps method params as a Viewable event and reads its method name from the params on each
 * access.
 */
package app.ads.render

import app.eventdispatch.EventDispatcher
import io.bidmachine.rendering.model.MethodParams

internal class MethodParamsEvent(
    val methodParams: MethodParams,
    eventCallback: EventDispatcher,
) : Viewable(eventCallback) {

    override val methodName: String get() = methodParams.name
}
