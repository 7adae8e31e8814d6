/*
 * Wraps a nullable resource with a selection flag; isSelect sits outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package com.bralerix.zallerio.model

data class DiyIconZalleRioItem(
    val resource: ZalleRioResouce?
) {
    var isSelect = false
}
