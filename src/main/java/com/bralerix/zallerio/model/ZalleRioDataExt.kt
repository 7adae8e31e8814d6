/*
 * Flattens every section of a nullable payload into one list, keeping section order, by delegating
 * to the per-section converters in ZalleRioSectionExt; the JvmName gives Java callers the class
 * ZalleRioDataKt.
 */
@file:JvmName("ZalleRioDataKt")

package com.bralerix.zallerio.model

fun ZalleRioData?.toZalleRioResourceItemList(): List<ZalleRioResourceItem> {
    // A null receiver, null sections or an empty section list returns an empty list before any
    // list is allocated.
    if (this?.sections.isNullOrEmpty()) {
        return emptyList()
    }
    val zalleRioResourceItemList = mutableListOf<ZalleRioResourceItem>()
    // Example: two sections yielding 2 and 3 converted items give one list of 5, the first
    // section's items first.
    this?.sections?.forEach {
        zalleRioResourceItemList.addAll(it.toZalleRioResourceItemList())
    }
    return zalleRioResourceItemList
}

fun ZalleRioData?.toZalleRioResourceList(): List<ZalleRioResouce> {
    if (this?.sections.isNullOrEmpty()) {
        return emptyList()
    }
    val zalleRioResourceItemList = mutableListOf<ZalleRioResouce>()
    this?.sections?.forEach {
        zalleRioResourceItemList.addAll(it.toZalleRioResourceList())
    }
    return zalleRioResourceItemList
}

fun ZalleRioData?.toDiyIconZalleRioItemList(): List<DiyIconZalleRioItem> {
    if (this?.sections.isNullOrEmpty()) {
        return emptyList()
    }
    val diyIconZalleRioItemList = mutableListOf<DiyIconZalleRioItem>()
    this?.sections?.forEach {
        diyIconZalleRioItemList.addAll(it.toDiyIconZalleRioItemList())
    }
    return diyIconZalleRioItemList
}
