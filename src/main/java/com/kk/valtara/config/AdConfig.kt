/*
 * Holds a parsed ad configuration and lookups over it. The find methods treat a null or empty id,
 * or an empty list, as no match. Plan and style lookups fall back to default objects, while child
 * and position lookups return null.
 */
package com.kk.valtara.config

import androidx.annotation.Keep

@Keep
data class AdConfig(
    val version: Int = 0,
    val describe: String?,
    val adShares: Map<String, String>? = null,
    val adStrongShares: Map<String, List<String>>? = null,
    val adChainsV2: Map<String, List<String>>? = null,
    val styles: List<AdStyle>? = null,
    val plans: List<AdPlan>? = null,
    val ids: List<AdChild>? = null,
    val adPositions: List<AdPosition>?,
) {
    companion object {
        val EMPTY = AdConfig(0, null, null, null, null, null, null, null, null)
    }

    fun isEmpty(): Boolean {
        // Version 0 with either no shares or no positions counts as empty, so EMPTY reports empty.
        return version == 0
                && (adShares.isNullOrEmpty() || adPositions.isNullOrEmpty())
    }

    fun findAdChildById(id: String?): AdChild? {
        if (id.isNullOrEmpty()) return null
        return ids?.takeIf { it.isNotEmpty() }?.find { it?.id == id }
    }

    fun findAdPlanById(id: String?): AdPlan {
        return if (!id.isNullOrEmpty() && !plans.isNullOrEmpty()) {
            // An id that matches no plan also yields the default plan.
            plans?.find { it?.id == id } ?: AdPlan.createDefault()
        } else {
            AdPlan.createDefault()
        }
    }

    fun findAdPositionByAdId(adId: String?): AdPosition? {
        return adId?.takeIf { it.isNotEmpty() }?.let { searchAdId ->
            adPositions?.takeIf { it.isNotEmpty() }?.find { it?.adId == searchAdId }
        }
    }

    fun findAdStyleById(id: String?): AdStyle? {
        if (id.isNullOrEmpty()) return null
        return styles?.takeIf { it.isNotEmpty() }?.find { it?.id == id }
    }

    fun findOrCreateAdStyle(id: String?): AdStyle {
        val intId = try {
            // A null or non-numeric id such as "abc" gives 1 as the number for the created style.
            id?.toIntOrNull() ?: 1
        } catch (e: Exception) {
            1
        }
        return findAdStyleById(id) ?: AdStyle.create(intId)
    }

    fun isValid(): Boolean {
        // Unlike isEmpty, this needs both ids and positions to be non-empty, and version 0 can
        // still pass.
        return version >= 0 && !ids.isNullOrEmpty() && !adPositions.isNullOrEmpty()
    }
}
