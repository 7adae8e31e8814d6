// Stand-in for the Moloco SDK's ExternalLinkHandler (not served): opens a link a creative asks for.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface ExternalLinkHandler {
    fun openUrl(url: String)
}
