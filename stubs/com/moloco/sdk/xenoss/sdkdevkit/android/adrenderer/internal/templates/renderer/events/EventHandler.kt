// Stand-in for the Moloco SDK's renderer EventHandler (not served): handles the named events a
// creative's JavaScript sends.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events

import org.json.JSONObject

interface EventHandler {
    fun getSupportedEvents(): Set<String>
    fun getHandlerName(): String
    fun handleEvent(event: JSONObject)
}
