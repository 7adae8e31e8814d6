/*
 * Holds loaded ads in one mutable list and hands them out one at a time. Calls that prune first
 * drop every ad whose isValid() is false, so sizes, counts and takes see only live ads.
 * countUnpruned and containsOidUnpruned read the raw list instead. takeBestAd and remove sort by
 * descending priority before taking: takeBestAd prefers the first AdMob ad with revenue -1.0 or
 * any Appodeal ad, and otherwise the highest-revenue ad. addAll puts a batch at the front and
 * drops equal entries already queued.
 */
package ads.model

import android.util.Log
import valtara.ui.DebugFlags
import ads.state.AdCompare
import java.util.LinkedList

/**
 * 广告队列：按优先级排序，优先取出指定来源的广告，否则取收益最高的广告
 */
open class AdQueue : AdPool {

    /**
     * Insertion order is kept until a sort runs, and poll() and removeAt take from this list
     * directly.
     */
    private val ads = LinkedList<AdInstance>()

    final override fun getSize(): Int {
        pruneAndSort()
        return ads.size
    }

    final override fun add(ad: AdInstance) {
        // Appends without pruning or a duplicate check, so the same ad can sit in the list twice.
        ads.add(ad)
    }

    final override fun takeBestAd(oid: String): AdInstance? {
        pruneAndSort()
        if (ads.isEmpty()) {
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "$oid findByOid: queue is empty")
            }
            return null
        }

        // A single remaining ad is returned whatever its source or revenue.
        if (ads.size == 1) {
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "$oid findByOid: only one ad in queue")
            }
            return ads.poll()
        }

        if (ads.size > 1) {
            ads.sortWith(PriorityComparator())
        }

        // The first match in priority order skips revenue comparison: for example, [priority 5
        // AdMob 0.3, priority 3 Appodeal, priority 1 AdMob -1.0] yields the Appodeal ad.
        val fallbackIndex = ads.indexOfFirst { ad ->
            (ad.adUnit.source == "AdMob" && ad.getRevenue() == -1.0) || ad.adUnit.source == "Appodeal"
        }
        if (fallbackIndex != -1 && fallbackIndex < ads.size) {
            val fallbackResult = ads.removeAt(fallbackIndex)
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "$oid findByOid: take ad without revenue compare: $fallbackResult")
            }
            return fallbackResult
        }

        // These entries are collected only for the log line below.
        val sources = ArrayList<AdCompare>(ads.size)

        var maxAd: AdInstance? = null
        var maxRevenue = 0.0

        for (ad in ads) {
            if (maxAd == null) {
                maxAd = ad
                maxRevenue = maxAd.getRevenue()
                sources.add(AdCompare(ad.adUnit.source, ad.getRevenue(), ad.adUnit.value))
                continue
            }
            val revenue = ad.getRevenue()
            sources.add(AdCompare(ad.adUnit.source, revenue, ad.adUnit.value))
            // Only a strictly greater revenue replaces the leader, so on a tie the earlier,
            // higher-priority ad wins; revenues [0.5, 0.8, 0.8] pick the second ad.
            if (maxRevenue.compareTo(revenue) < 0) {
                maxRevenue = revenue
                maxAd = ad
            }
        }

        val result: AdInstance? = maxAd
        if (result != null) {
            ads.remove(result)
        }
        val selected = sources.firstOrNull { it.unitId == result?.adUnit?.value }
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "$oid findByOid: max revenue ad: $selected, candidates: $sources")
        }

        return result
    }

    final override fun countOid(unitId: String): Int {
        pruneAndSort()

        if (ads.isEmpty()) {
            return 0
        }

        return ads.count { it.adUnit.value == unitId }
    }

    final override fun countAtOrAbovePriority(priority: Int): Int {
        pruneAndSort()
        if (ads.isEmpty()) {
            return 0
        }
        return ads.count { it.adUnit.priority >= priority }
    }

    final override fun toList(): List<AdInstance> {
        return if (hasAds()) ArrayList(ads) else emptyList()
    }

    fun pruneAndSort() {
        // Only removes invalid ads; sorting happens in takeBestAd and remove.
        ads.removeAll(InvalidAdFilter())
    }

    final override fun hasAds(): Boolean {
        return getSize() > 0
    }

    final override fun addAll(list: List<AdInstance>) {
        try {
            if (list.isEmpty()) {
                return
            }

            val prevSize = ads.size
            // Equal ads already queued are removed first, so re-adding moves them to the front:
            // [A, B, C] plus [C, D] becomes [C, D, A, B].
            ads.removeAll(list.toSet())
            val postRemove = ads.size

            ads.addAll(0, list)
            val finalSize = ads.size

            if (DebugFlags.enabled) {
                Log.i("ValtaRa", "addAll: size $prevSize -> $postRemove -> $finalSize, list: $list")
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, so callers get no signal.
            e.printStackTrace()
        }
    }

    final override fun remove(): AdInstance? {
        pruneAndSort()

        if (ads.size > 1) {
            ads.sortWith(PriorityComparator())
        }

        // After sorting, the head is the highest-priority ad, with revenue ignored; the result is
        // null when the list is empty.
        return ads.poll()
    }

    final override fun containsOid(id: String): Boolean {
        return countOid(id) > 0
    }

    final override fun containsOidUnpruned(unitId: String): Boolean {
        // This check does not prune, so an ad that is no longer valid still counts as present.
        if (ads.isEmpty()) {
            return false
        }
        for (ad in ads) {
            if (ad.adUnit.value == unitId) {
                return true
            }
        }
        return false
    }

    final override fun countUnpruned(): Int {
        return ads.size
    }
}
