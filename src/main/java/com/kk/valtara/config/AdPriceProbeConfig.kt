/*
 * Stores a probe mode code with optional floor settings; both derived flags require isValid, so an
 * invalid combination enables neither reflection nor floor.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

@Keep
data class AdPriceProbeConfig(
    val type: Int? = null,
    val floor: AdFloorProbeConfig? = null,
) {

    internal val usesReflection: Boolean
        get() = isValid() && type in listOf(
            REFLECTION,
            REFLECTION_THEN_FLOOR,
        )

    internal val usesFloor: Boolean
        get() = isValid() && type in listOf(
            FLOOR,
            REFLECTION_THEN_FLOOR,
        )

    internal fun isValid(): Boolean {
        return when (type) {
            // Modes 0 and 1 must carry no floor; a null or unknown type is invalid.
            OFF,
            REFLECTION -> floor == null

            // Floor modes accept a missing floor or one that passes its own isValid.
            FLOOR,
            REFLECTION_THEN_FLOOR -> floor == null || floor.isValid()

            else -> false
        }
    }

    companion object {
        const val OFF = 0
        const val REFLECTION = 1
        const val FLOOR = 2
        const val REFLECTION_THEN_FLOOR = 3
    }
}
