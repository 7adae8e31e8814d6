/*
 * A background the user has picked, with its Uri, download URL, lock and preview flag, tagged by a
 * DiyBgType value.
 */
package com.quaberia.diy.theme.res.bg.model

import android.net.Uri
import com.zalrara.kikaguide.moduleBussiness.Lock

data class DiyBgSelectItem(
    val uri: Uri?,
    val downloadUrl: String,
    val lock: Lock,
    val hasPreview: Boolean,
) {
    var type = DiyBgType.TYPE_DEFAULT

}
