// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.ui

import android.content.Context

/** Keeps the key the app configured; grids send it with their requests. Kotlin, because callers use named arguments. */
object Giphy {
    @JvmStatic
    var apiKey: String? = null
        private set

    @JvmStatic
    var configured: Boolean = false
        private set

    @JvmStatic
    @JvmOverloads
    fun configure(
        context: Context,
        apiKey: String,
        verificationMode: Boolean = false,
        frescoHandler: Any? = null,
        metadata: HashMap<String, String> = HashMap(),
    ) {
        this.apiKey = apiKey
        configured = true
    }
}
