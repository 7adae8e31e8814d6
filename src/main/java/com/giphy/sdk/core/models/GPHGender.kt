package com.giphy.sdk.core.models

/**
 * Demographic data: gender.
 */
enum class GPHGender {
    /** Male */
    male,
    /** Female */
    female,
    /** Other */
    other;

    /** Raw string value (e.g. "m"). */
    val rawString: String
        get() = when (this) {
            // Raw values are single letters, not the case names.
            male -> "m"
            female -> "f"
            other -> "o"
        }
}
