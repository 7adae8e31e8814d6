/*
 * Converts a section's API items into resource items, resources or DIY icon items, dropping each
 * item whose converter returns null; a null section or null item list gives an empty list.
 */
@file:JvmName("ZalleRioSectionKt")

package com.bralerix.zallerio.model

fun ZalleRioSection?.toZalleRioResourceItemList(): List<ZalleRioResourceItem> {
    return this?.items?.mapNotNull { it.toZalleRioResourceItem() } ?: emptyList()
}

fun ZalleRioSection?.toZalleRioResourceList(): List<ZalleRioResouce> {
    return this?.items?.mapNotNull { it.toZalleRioResource() } ?: emptyList()
}

fun ZalleRioSection?.toDiyIconZalleRioItemList(): List<DiyIconZalleRioItem> {
    return this?.items?.mapNotNull { it.toDiyIconZalleRioItem() } ?: emptyList()
}
