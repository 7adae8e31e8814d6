/*
 * Wraps a loaded JallevanView as an embedded banner ad. Construction stores the initial
 * attribution. show moves the view into a container, replaces the view's banner listener,
 * re-registers an impression listener with ImpressionsEmitter and applies the auto-refresh choice
 * from ShowParams. Impressions then flow through ImpressionRelay and AttributionUpdateTask back
 * into this object's attribution, and clicks report whatever attribution is current. onDestroyed
 * destroys the view and unregisters the listener.
 */
package app.banner2

import ads.model.EmbeddedAd
import ads.show.ShowParams
import taltatec.EmbeddedAdListener
import valtara.ui.DebugFlags
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.jallevan.AdReportRegistry
import app.jallevan.report.JallevanReport
import biz.jallevan.mobileads.ErrorCode
import biz.jallevan.mobileads.JallevanView
import biz.jallevan.network.ImpressionData
import biz.jallevan.network.ImpressionsEmitter
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution
import com.kk.valtara.tradplus.ad.interstitial.InterstitialEventTask

/**
 * Jallevan Banner 广告实例
 *
 * 构造注入 adView + 信息字段 + adFormat；
 * 展示时注册收益监听器，destroy 时移除监听器。
 */
class JallevanBannerAd(
    val adView: JallevanView,
    oid: String,
    adUnit: AdUnit,
    initialAttribution: AdAttribution,
) : EmbeddedAd(
    oid = oid,
    adUnit = adUnit,
) {

    /**
     * Runs before impressionListener is initialised, because Kotlin runs init blocks and property
     * initialisers in declaration order, so updateAttribution must not rely on that listener.
     */
    init {
        updateAttribution(initialAttribution)
    }

    /**
     * Format code sent with every click and impression report of this ad.
     */
    override val adFormat: Int
        get() = 6

    /**
     * 收益展示监听器：按上报的 adUnitId 匹配当前广告，刷新归因并上报。
     */
    val impressionListener = ImpressionRelay(this)

    override fun onDestroyed() {
        adView.destroy()
        // Any exception from removing the listener is ignored, and the view has already been
        // destroyed by then.
        try { ImpressionsEmitter.removeListener(impressionListener) } catch (_: Exception) {}
    }

    override fun show(
        container: FrameLayout,
        showParams: ShowParams?,
        adEventListener: EmbeddedAdListener?,
    ) {
        // 1) 清掉容器旧视图
        container.removeAllViews()

        // 2) adView 从原父视图解绑
        (adView.parent as? ViewGroup)?.removeView(adView)

        // 3) 可见性归位
        container.visibility = View.VISIBLE

        // 4) 设置横幅监听器
        adView.setBannerAdListener(object : JallevanView.BannerAdListener {
            // Setting this listener replaces the loader's one, so later loads no longer create new
            // JallevanBannerAd objects.
            override fun onBannerLoaded(
                olxView: JallevanView,
                impressionData: ImpressionData?,
            ) {
            }

            override fun onBannerClicked(view: JallevanView?) {
                // The attribution is read at click time, so it reflects the latest impression
                // update.
                val report = attribution
                adEventListener?.onEmbeddedAdClicked(report)
                AdReportRegistry.sendClickReport(
                    JallevanReport(
                        oid = reportOid,
                        adFormat = adFormat,
                        adUnit = adUnit,
                        impression = null,
                        attribution = report,
                    ),
                )
            }

            override fun onBannerCollapsed(view: JallevanView?) {
                if (DebugFlags.enabled) {
                    Log.i("ValtaRa", "$oid, JallevanView show: onBannerCollapsed")
                }
            }

            override fun onBannerExpanded(view: JallevanView?) {
                if (DebugFlags.enabled) {
                    Log.i("ValtaRa", "$oid, JallevanView show: onBannerExpanded")
                }
            }

            // Failures after show are only logged when DebugFlags is enabled; no failure report is
            // sent.
            override fun onBannerFailed(view: JallevanView?, code: ErrorCode?) {
                if (DebugFlags.enabled) {
                    Log.e("ValtaRa", InterstitialEventTask(3, this@JallevanBannerAd, code).invoke() as String)
                }
            }
        })

        // 5) 注册 ImpressionsEmitter 收益监听
        try { ImpressionsEmitter.removeListener(impressionListener) } catch (_: Exception) {}
        // The removal just above keeps repeated show calls from registering the same listener
        // twice.
        ImpressionsEmitter.addListener(impressionListener)

        // 6) 挂 adView 到容器顶层，显示横幅
        container.addView(adView)
        adView.visibility = View.VISIBLE

        // 7) 根据 ShowParams 决定是否自动刷新 + 打日志
        val autoRefresh = showParams?.bannerAutoRefresh ?: false
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", ShowLogMessage(this, autoRefresh, showParams).invoke() as String)
        }
        // A missing ShowParams or flag leaves auto refresh off, which matches the loader disabling
        // it while loading.
        adView.setAutoRefreshEnabled(autoRefresh)
    }
}
