/*
 * Converts a pack item into a ZalleRioResouce, returning null when the item, title, key or content
 * is missing. It also returns null when neither case layout converts.
 */
@file:JvmName("ZalleRioPackItemKt")

package com.bralerix.data.model.pack

import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.zallerio.model.toKbOrder

fun ZalleRioPackItem?.toZalleRioResource(): ZalleRioResouce? {
    if (this == null || title.isNullOrBlank() || key.isNullOrBlank() || zallerioContent == null) {
        return null
    }

    val lowerCase = zallerioContent.lowerCase.toKbOrder()
    val upperCase = zallerioContent.upperCase.toKbOrder()
    val isLowerCaseAvailable = lowerCase != null
    val isUpperCaseAvailable = upperCase != null
    if (!isLowerCaseAvailable && !isUpperCaseAvailable) { // 没有可用的数据，返回
        return null
    }
    val zalleRioResouce = ZalleRioResouce(key, title, isLowerCaseAvailable, isUpperCaseAvailable)
    // When only one case converts it fills both arrays; e.g. upperCase null gives both arrays
    // lowerCase, while isUpperCaseAvailable stays false.
    zalleRioResouce.lowCaseArray = if (isLowerCaseAvailable) lowerCase else upperCase
    zalleRioResouce.upperCaseArray = if (isUpperCaseAvailable) upperCase else lowerCase
    // Any lock type other than 0, including a null lock, marks the resource as VIP.
    zalleRioResouce.isVip = lock?.type != 0
    return zalleRioResouce
}
