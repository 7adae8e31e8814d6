/*
 * Result of a background download, holding an optional local Uri, the source URL and a preview
 * flag.
 */
package com.quaberia.diy.theme.res.bg.model

import android.net.Uri
import com.zalrara.kikaguide.moduleBussiness.Lock

data class BgDownloadResult(
    val imgLocalUri: Uri?,
    val downloadUrl: String,
    val hasShowPreview: Boolean = true,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it starts as null.
     */
    var lock = null as Lock?
}
