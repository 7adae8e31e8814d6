/*
 * Pairs a type string with a mutable unlocked flag.
 */
package com.bralerix.data.model.pack

data class RalveTraUnlockState(
    val type: String,
    var isUnlock: Boolean,
)
