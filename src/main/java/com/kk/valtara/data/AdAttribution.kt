/*
 * Records which ad source and source instance an ad came from, trimming both names so that blank
 * input collapses to the shared EMPTY value. Both factory methods go through createNormalized, and
 * fromLegacy simply leaves the instance name null.
 */
package com.kk.valtara.data

import androidx.annotation.Keep

@Keep
data class AdAttribution(
    val adSourceName: String? = null,
    val adSourceInstanceName: String? = null,
) {
    /**
     * Also true for an instance built directly with whitespace-only names, since the constructor
     * skips normalization.
     */
    val isEmpty: Boolean
        get() = adSourceName.isNullOrBlank() && adSourceInstanceName.isNullOrBlank()

    companion object {

        @JvmField
        val EMPTY = AdAttribution()

        @JvmStatic
        fun create(adSource: String?, adSourceInstance: String?): AdAttribution {
            return createNormalized(adSource, adSourceInstance)
        }

        @JvmStatic
        fun fromLegacy(adSource: String?): AdAttribution {
            return createNormalized(adSource, null)
        }

        fun createNormalized(
            adSourceName: String?,
            adSourceInstanceName: String?
        ): AdAttribution {
            // Trimming and then dropping empty results turns "  " into null, while " abc " becomes
            // "abc".
            val normalizedSourceName = adSourceName?.trim()?.takeIf { it.isNotEmpty() }
            val normalizedInstanceName = adSourceInstanceName?.trim()?.takeIf { it.isNotEmpty() }
            return if (normalizedSourceName == null && normalizedInstanceName == null) {
                EMPTY
            } else {
                AdAttribution(normalizedSourceName, normalizedInstanceName)
            }
        }
    }
}
