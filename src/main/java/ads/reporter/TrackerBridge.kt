package ads.reporter

import ad.telemetry.AdInfo2
import android.content.Context
import android.os.Bundle

/**
 * 事件上报桥接接口
 */
interface TrackerBridge {
    /** 将字段名转换为 tracker key */
    fun toTrackerKey(key: String): String

    /** 向 bundle 追加广告额外信息字段 */
    fun attachExtras(bundle: Bundle, info: AdInfo2)

    /** 上报事件 */
    fun logEvent(eventName: String, extras: Bundle, info: AdInfo2)

    /** Revenue events for the Facebook (Meta) logger. */
    fun onEventTracked(eventName: String, bundle: Bundle, info: AdInfo2)

    /** SDK and config facts added to every ad event. */
    fun buildSdkInfoBundle(): Bundle

    fun getAppContext(): Context
}
