/*
 * Turns "issueReward" JSON messages into Unit signals on a shared flow that observers collect.
 * handleEvent checks the event name, logs it, and then emits on the supplied scope, so the caller
 * never waits on collectors.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.applovin.impl.f9_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/*
 * IssueRewardEventHandler handles issue reward events and provides a flow for observers to react
 * to reward issuance.
 */
internal class IssueRewardEventHandler(
    private val scope: CoroutineScope = f9_2.b()
) : EventHandler {

    /**
     * With default settings there is no replay or buffer, so a reward emitted while nobody
     * collects is dropped.
     */
    private val _rewardEvents = MutableSharedFlow<Unit>()
    val rewardEvents: SharedFlow<Unit> = _rewardEvents.asSharedFlow()

    override fun getSupportedEvents(): Set<String> = setOf("issueReward")

    override fun getHandlerName(): String = "IssueRewardEventHandler"

    override fun handleEvent(event: JSONObject) {
        // Throws JSONException if the "event" key is missing, before anything is logged or
        // emitted.
        val eventName = event.getString("event")

        if (eventName != getSupportedEvents().first()) {
            MolocoLogger.debug(getHandlerName(), "Event not supported: ${event.getString("event")}")
            return
        }

        MolocoLogger.debug(getHandlerName(), "issueReward event received from JavaScript")

        // Emit the reward event
        scope.launch {
            // emit suspends until each current collector receives the value, which is why it runs
            // inside launch.
            _rewardEvents.emit(Unit)
        }
    }
}
