/*
 * Opens the URL carried by a "launchUrl" JSON message through the injected ExternalLinkHandler.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import org.json.JSONObject

internal class LaunchUrlHandler(private val externalLinkHandler: ExternalLinkHandler) : EventHandler {
    override fun getSupportedEvents(): Set<String> = setOf("launchUrl")

    override fun getHandlerName(): String = "LaunchUrlHandler"

    override fun handleEvent(event: JSONObject) {
        // getString throws JSONException when "url" is absent; otherwise the string goes to
        // openUrl as is.
        val parametersJSON = event.getString("url")

        externalLinkHandler.openUrl(parametersJSON)
    }
}
