/*
 * Passes text through k_2.c, then Base64-encodes its UTF-8 bytes without '=' padding, leaving line
 * wrapping on.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.util.Base64
import kotlin.text.k_2

class Base64Encoder : ContentEncoder {

    override fun encode(content: String): String {
        val bytes = k_2.c(content).toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(bytes, Base64.NO_PADDING)
    }
}
