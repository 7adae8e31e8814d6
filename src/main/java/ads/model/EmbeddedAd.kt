/*
 * Base for ads shown inside a FrameLayout, classed as banner or native from adFormat. Subclasses
 * supply adFormat, the main show and onDestroyed. The base supplies readiness checks, pause,
 * resume and refresh hooks that only log, and one-time destruction guarded by the destroyed flag.
 * The convenience show wraps its params through getWrapperDelegateShowParams before calling the
 * abstract show. callContainerRefreshAd forwards to the parent only when the parent is an
 * AdContainerHost.
 */
package ads.model

import android.util.Log
import android.widget.FrameLayout
import taltatec.AdContainerHost
import taltatec.EmbeddedAdListener
import ads.show.ShowParams
import ads.state.LocalParams
import valtara.ui.DebugFlags
import com.kk.valtara.config.AdFormatAnnotation
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit

abstract class EmbeddedAd(
    oid: String,
    adUnit: AdUnit,
) : AdInstance(oid, adUnit), Destroyable2 {

    /** 内嵌广告通常可重复展示 */
    open val isRepeatedShow: Boolean get() = true

    /** 子类提供具体格式 */
    @AdFormatAnnotation
    abstract val adFormat: Int

    /** 是否已销毁 */
    var destroyed: Boolean = false
        /**
         * Only destroy() sets this flag, and nothing resets it to false.
         */
        private set

    val isBannerAd: Boolean get() = AdFormatAnnotation.isBannerFormat(adFormat)

    /**
     * Formats 4 and 5 count as native, while banner detection is left to
     * AdFormatAnnotation.isBannerFormat.
     */
    val isNativeAd: Boolean get() = adFormat == 4 || adFormat == 5

    /** 展示到指定容器 */
    abstract fun show(parent: FrameLayout, showParams: ShowParams?, listener: EmbeddedAdListener?)

    /** 暂停 */
    open fun onPause(pauseParams: LocalParams? = null) {
        // The default hooks only log when DebugFlags.enabled is set; subclasses override them to
        // act.
        if (DebugFlags.enabled) {
            Log.v("ValtaRa", "$reportOid onPause: $adUnit, params: $pauseParams")
        }
    }

    /** 恢复 */
    open fun onResume(resumeParams: LocalParams? = null) {
        if (DebugFlags.enabled) {
            Log.v("ValtaRa", "$reportOid onResume: $adUnit, params: $resumeParams")
        }
    }

    /** 刷新 */
    open fun onRefresh(refreshParams: LocalParams? = null) {
        if (DebugFlags.enabled) {
            Log.v("ValtaRa", "$reportOid onRefresh: $adUnit, params: $refreshParams")
        }
    }

    open fun isReady(): Boolean {
        // Validity is checked before destruction, so an ad that is both invalid and destroyed logs
        // only the invalid case.
        if (!isValid()) {
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "$reportOid EmbeddedAd isReady: is not valid: $adUnit")
            }
            return false
        }
        if (destroyed) {
            if (DebugFlags.enabled) {
                Log.w("ValtaRa", "$reportOid EmbeddedAd isReady: is destroyed: $adUnit")
            }
            return false
        }
        return true
    }

    /** 便捷重载：包装展示参数后调用主入口 */
    fun show(parent: FrameLayout, option: ShowParams? = null) {
        val options = getWrapperDelegateShowParams(option)
        // This convenience path always passes a null listener.
        show(parent, options, null)
    }

    /**
     * 销毁内嵌广告实例。
     *
     * - 未销毁时回调 onDestroyed 并输出 Verbose 日志；
     * - 重复销毁仅输出 Warning 日志。
     */
    override fun destroy() {
        if (destroyed) {
            if (DebugFlags.enabled) Log.w("ValtaRa", "$reportOid already destroyed: $adUnit")
            return
        }
        // onDestroyed runs before the flag is set, so if it throws, the ad stays undestroyed and a
        // later destroy() calls it again.
        onDestroyed()
        markDestroyed()
        if (DebugFlags.enabled) Log.v("ValtaRa", "$reportOid destroyed: $adUnit")
    }

    abstract fun onDestroyed()

    private fun markDestroyed() {
        destroyed = true
    }

    fun attachContainerShown(parent: FrameLayout, adStyle: AdStyle) {
        val isContainer = parent is AdContainerHost
        // Logging here is gated by the platform's loggable level for the tag, not by DebugFlags,
        // and the method changes no state.
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "$reportOid attachContainerShown: is AdContainerParent: ($isContainer), parent: $parent")
        }
    }

    fun callContainerRefreshAd(parent: FrameLayout, adStyle: AdStyle) {
        val isContainer = parent is AdContainerHost
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "$reportOid callContainerRefreshAd: is AdContainerParent: ($isContainer), parent: $parent")
        }
        // Parents that aren't an AdContainerHost are ignored; a host receives reportOid and the
        // style to show.
        if (isContainer) {
            val container = parent as AdContainerHost
            container.showAd(reportOid, adStyle)
        }
    }

    /** 简洁描述 */
    fun simpleToString(): String = "EmbeddedAd(oid=$reportOid, adFormat=$adFormat, destroyed=$destroyed, adUnit=$adUnit)"
}
