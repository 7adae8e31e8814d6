package ad.scene

import com.kk.valtara.config.AdUnit

/**
 * Plain holder with no checks on sizes, counts or an empty adUnits list.
 */
class AdUnitConfig(
    val cacheSize: Int, //缓存大小
    val preloadCount: Int, //预加载次数
    val adUnits: List<AdUnit>, //广告单元列表
    val autoLoad: Boolean, //是否自动加载
    val cacheEnabled: Boolean //是否开启缓存
)
