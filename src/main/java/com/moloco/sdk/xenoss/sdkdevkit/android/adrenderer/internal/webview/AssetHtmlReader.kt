/*
 * Reads a whole file from the app's assets as UTF-8 text and returns it, closing the stream
 * afterwards.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context

class AssetHtmlReader(private val context: Context): AssetReader {
    override fun readAsset(fileName: String): String {
        return context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { reader ->
            reader.readText()
        }
    }
}
