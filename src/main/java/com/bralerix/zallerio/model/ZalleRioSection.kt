/*
 * A keyed, titled group of API items, kept by @Keep.
 */
package com.bralerix.zallerio.model

import androidx.annotation.Keep

@Keep
data class ZalleRioSection(val key: String?, val title: String?, val items: List<ZalleRioApiItem>?)
