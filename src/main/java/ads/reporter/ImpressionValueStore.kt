/*
 * Holds the latest impression value fields in memory and mirrors three of them into
 * SharedPreferences. saveImpressionValues updates only the non-null arguments, in both the fields
 * and the stored floats; cacheKey, cacheVersion and cacheDirty are not written here.
 */
package ads.reporter

import android.content.SharedPreferences

/**
 * 广告曝光价值缓存
 *
 * 保存曝光价值字段，并持久化到 SharedPreferences，通过 [saveImpressionValues] 统一写入。
 */
object ImpressionValueStore {

    @JvmField
    var totalValue: Double = 0.0
    @JvmField
    var admobAutoValue: Double = 0.0
    @JvmField
    var realValue: Double = 0.0
    @JvmField
    var cacheKey: String = ""
    @JvmField
    var cacheVersion: Int = -1
    @JvmField
    var cacheDirty: Boolean = false

    /**
     * 更新字段缓存并写入 SharedPreferences，为 null 的值不更新。
     */
    @JvmStatic
    fun saveImpressionValues(
        preferences: SharedPreferences?,
        total: Double? = null,
        admobAuto: Double? = null,
        real: Double? = null,
    ) {
        total?.let { this.totalValue = it }
        admobAuto?.let { this.admobAutoValue = it }
        real?.let { this.realValue = it }
        preferences?.let { prefs ->
            val editor = prefs.edit()
            // Values are stored as Float, so the persisted copy has less precision than the Double
            // field.
            total?.let { editor.putFloat("imp_total_value_cache", it.toFloat()) }
            admobAuto?.let { editor.putFloat("imp_admob_auto_value_cache", it.toFloat()) }
            real?.let { editor.putFloat("imp_real_value_cache", it.toFloat()) }
            // apply writes asynchronously; with null preferences only the fields change.
            editor.apply()
        }
    }
}
