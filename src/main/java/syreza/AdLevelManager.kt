/*
 * Tracks unlock progress as ordered levels of ad units, and each unit has a completion flag keyed
 * by its unit id. The constructor numbers the levels from 0 in list order. completeUnit,
 * completeLevel and syncWithCache set these flags. checkLevelProgress reads the flags to decide
 * whether to move past a level, while canUnlockLevel ignores them and sums counts from an AdPool
 * instead. Log messages are emitted only when DebugFlags.enabled is set.
 */
package syreza

import ads.model.AdPool
import valtara.ui.DebugFlags
import android.util.Log
import com.kk.valtara.config.AdUnit
import com.kk.valtara.tradplus.ad.interstitial.TradPlusInterstitialAction
import valtara.admob.floorprobe.FloorProbeLogMessage

/**
 * 解锁进度：维护层级 -> 广告位 -> 是否完成。
 */
class AdLevelManager(
    @JvmField val oid: String,
    adUnitsList: List<List<AdUnit>>,
) {
    @JvmField
    val levels = ArrayList<AdLevel>(adUnitsList.size)

    init {
        levels.clear()
        for ((index, adKys) in adUnitsList.withIndex()) {
            // A level's number equals its list position, and the lookups by level rely on this.
            // Duplicate keys in one inner list each become a separate state and all count toward
            // size.
            val level = AdLevel(index, adKys.size)
            for (key in adKys) {
                level.units.add(AdUnitState(key.value))
            }
            levels.add(level)
        }
    }

    /**
     * 判断 [level1] 对应层及其之前的各层中，是否有某一层的缓存值之和达到阈值。
     *
     * @param level1 需要判断的 1-based 层级。
     * @param adCache 广告缓存。
     * @param minBalance 最小阈值。
     */
    fun canUnlockLevel(level1: Int, adCache: AdPool, minBalance: Int): Boolean {
        // level1 is 1-based, so any value below 1 cannot unlock.
        if (level1 - 1 < 0) return false
        // For example, level1 = 3 looks for level 2, and the loop below then checks levels 0, 1
        // and 2. A level1 greater than the level count finds nothing and returns false.
        val index = levels.indexOfFirst { adLevel -> adLevel.level == level1 - 1 }
        if (index == -1) return false

        // Sums the pool counts across one level's units. An empty level sums to 0, so it passes
        // only when minBalance is 0 or less.
        fun balanceOk(level: AdLevel): Boolean {
            var balance = 0
            for (unit in level.units) {
                balance += adCache.countOid(unit.unitId)
            }
            return balance >= minBalance
        }

        // 0..index 中任一层单独达到阈值即可。
        for (i in 0..index) {
            val level = levels.getOrNull(i) ?: continue
            if (balanceOk(level = level)) return true
        }
        return false
    }

    /**
     * 校验当前层之前的各层是否都已完成，并返回当前层之后是否还有下一层。
     */
    fun checkLevelProgress(level: Int): Boolean {
        // An out-of-range level returns false without touching any flags.
        if (level < 0 || level >= levels.size) {
            val e = LevelOutOfBoundsLog(this, level)
            if (DebugFlags.enabled) Log.e(TAG, e() as String)
            return false
        }
        // Every earlier level must be fully completed. Level 0 has no earlier levels, so it goes
        // straight to the final check.
        for (i in 0 until level) {
            val prev = levels.firstOrNull { adLevel -> adLevel.level == i } ?: return false
            if (!prev.isAllCompleted()) {
                val s = LoadNextBlockedLog(this, level)
                if (DebugFlags.enabled) Log.w(TAG, s() as String)
                return false
            }
        }
        val s = LevelCompletedLog(this, level)
        if (DebugFlags.enabled) Log.d(TAG, s() as String)
        // With 3 levels, level 1 returns true and level 2 returns false even when all earlier
        // levels are completed, because no next level exists.
        return level < levels.size - 1
    }

    /**
     * 在指定层中把与 [adUnit] 相同的 unit 标记为已完成。
     *
     * - 同一个 oid 配置在多个层级时只输出警告。
     * - 指定层中找不到该 oid 时返回 false。
     */
    fun completeUnit(level: Int, adUnit: AdUnit): Boolean {
        // Collects every level that holds this id so that an id configured in more than one level
        // can be reported.
        val matches = levels.filter { adLevel ->
            if (adLevel.units.isEmpty()) return@filter false
            adLevel.units.any { unit ->
                unit.unitId == adUnit.value
            }
        }
        if (matches.isNotEmpty()) {
            if (matches.size > 1) {
                val s = FloorProbeLogMessage(this, adUnit, matches, 1)
                if (DebugFlags.enabled) Log.w(TAG, s() as String)
            }
            // Only the requested level is marked. If the id exists only in other levels, the call
            // returns false and no flag changes.
            val adLevel = matches.firstOrNull { it.level == level } ?: run {
                val s = LevelMismatchLog(this, level, adUnit, ArrayList(matches))
                if (DebugFlags.enabled) Log.e(TAG, s() as String)
                return false
            }

            // Every entry with this id in the level is marked, including duplicates.
            adLevel.units.filter { unit ->
                unit.unitId == adUnit.value
            }.forEach { unit ->
                // 仅标记完成，不做缓存写入/回收。
                unit.isCompleted = true
            }
            return true
        } else {
            // The id is configured in no level, so the call logs and returns false.
            val s = TradPlusInterstitialAction(3, this, adUnit)
            if (DebugFlags.enabled) Log.e(TAG, s() as String)
            return false
        }
    }

    /**
     * 强制把某个层级所有 unit 标记为完成。
     */
    fun completeLevel(level: Int): Boolean {
        // Returns false when no level has that number. A level with no units still returns true.
        return levels.firstOrNull { it.level == level }?.run {
            units.forEach { unit ->
                unit.isCompleted = true
            }
            return true
        } ?: false
    }

    /**
     * 按缓存重新计算每个 unit 的完成状态。
     */
    fun syncWithCache(cache: AdPool) {
        // All flags are cleared before any are set. Afterwards a unit is completed only if
        // containsOidUnpruned returned true for it during this pass.
        levels.forEach { adLevel ->
            adLevel.units.forEach { unit -> unit.isCompleted = false }
            adLevel.units.forEach { unit ->
                if (cache.containsOidUnpruned(oid = unit.unitId) ) {
                    unit.isCompleted = true
                }
            }
        }
    }

    class AdLevel(@JvmField val level: Int, val size: Int) {
        val units = ArrayList<AdUnitState>(size)

        fun isAllCompleted(): Boolean {
            // The completed count is compared with the size fixed at construction, so a level
            // built from an empty list always counts as completed.
            return units.count { it.isCompleted } == size
        }

        override fun toString(): String {
            return "LevelState(level=$level, size=$size, unitIds=$units, isAllCompleted=${isAllCompleted()})"
        }
    }

    data class AdUnitState(val unitId: String, var isCompleted: Boolean = false) {

        override fun toString(): String {
            return "Level(unitId=$unitId, isCompleted=$isCompleted)"
        }
    }

    companion object {
        private const val TAG = "ValtaRa"
    }
}
