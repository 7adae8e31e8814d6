@file:JvmName("ZalleRioApiItemKt")

package com.bralerix.zallerio.model

/** The keyboard's letter order: the built-in fonts of ZalleRioManager list their letters in it. */
private const val KB_ORDER = "qwertyuiopasdfghjklzxcvbnm"

/**
 * Reorders a font's 26 letters from alphabet order (a..z, as the server sends them) into the
 * keyboard's order. Null, or fewer than 26 letters, gives null: the case is not available.
 */
fun Array<String>?.toKbOrder(): Array<String>? {
    if (this == null || size < KB_ORDER.length) {
        return null
    }
    return Array(KB_ORDER.length) { this[KB_ORDER[it] - 'a'] }
}

/**
 * Builds the font resource from a server item, like the pack item does: null when the item has no
 * title, key or content, or when neither case converts.
 */
fun ZalleRioApiItem?.toZalleRioResource(): ZalleRioResouce? {
    if (this == null || title.isNullOrBlank() || key.isNullOrBlank()) {
        return null
    }
    val content = zallerioContent ?: return null
    val lowerCase = content.lowerCase.toKbOrder()
    val upperCase = content.upperCase.toKbOrder()
    val isLowerCaseAvailable = lowerCase != null
    val isUpperCaseAvailable = upperCase != null
    if (!isLowerCaseAvailable && !isUpperCaseAvailable) {
        return null
    }
    val resource = ZalleRioResouce(key, title, isLowerCaseAvailable, isUpperCaseAvailable)
    resource.lowCaseArray = if (isLowerCaseAvailable) lowerCase else upperCase
    resource.upperCaseArray = if (isUpperCaseAvailable) upperCase else lowerCase
    resource.isVip = lock?.type != 0
    return resource
}

/** The list item of a server font: its resource with the item's lock and icon tags. */
fun ZalleRioApiItem?.toZalleRioResourceItem(): ZalleRioResourceItem? {
    val resource = toZalleRioResource() ?: return null
    return ZalleRioResourceItem(resource, this?.lock, this?.iconTag)
}

/** The DIY icon item of a server font; null when the font does not convert. */
fun ZalleRioApiItem?.toDiyIconZalleRioItem(): DiyIconZalleRioItem? {
    val resource = toZalleRioResource() ?: return null
    return DiyIconZalleRioItem(resource)
}
