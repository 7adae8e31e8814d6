package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

/** Gives the text of a file bundled with the app, by its name. */
interface AssetReader {
    fun readAsset(fileName: String): String
}
