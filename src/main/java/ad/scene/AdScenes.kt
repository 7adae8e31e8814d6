/*
 * Keeps process-wide ad scenes keyed by oid and routes fullscreen, banner and native requests to
 * the matching AdSlot. setAdConfig parses a config on the IO dispatcher. On the main thread it
 * then either fills an empty sceneMap or, for a strictly higher version, replaces the scenes while
 * moving already loaded ads across; after that it refreshes styles, interstitial capping records
 * and the preload unit cache. Each request method looks up its scene through getAdScene. When no
 * scene exists, it logs a block event and, where it has one, notifies the callback instead of
 * requesting. Interstitial capping spans three maps: sceneCounts holds the params, sceneFlags
 * holds the counters, and sceneLoaders pairs them per oid.
 */
package ad.scene

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import app.valtara.ValtaRaSdk
import base.compat.BaseCompatActivity
import taltatec.AdEventListener
import taltatec.ForwardingAdListener
import ad.listener.AdListenerRegistry
import ad.telemetry.AdAnalytics
import ad.capping.CappingConfig
import ad.capping.LoadCounter
import ad.capping.LoadProbeInfo
import ads.model.AdInstance
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.LoadParams
import ads.show.AttachedAdShowListener
import ads.show.AdContainer2
import ads.show.ShowParams
import valtara.ui.AdConfigConverter
import valtara.ui.ValtaRaPrefs
import valtara.ui.AdViewHelper
import valtara.ui.DebugFlags
import valtara.ui.InterRestrictResolver
import com.kk.valtara.config.AdConfig
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import com.kk.valtara.tradplus.HandleAdIsLoadingMessage
import com.kk.valtara.tradplus.BiddingStartMessage
import com.kk.valtara.tradplus.ad.banner.BannerReportLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

// ═══════════════════════════════════════════════════════════
//  AdScenes —— 场景管理
//
//  scenes — 场景容器，以 oid 为 key
// ═══════════════════════════════════════════════════════════

@SuppressLint("StaticFieldLeak")
object AdScenes {
    /** 当前场景集合，以 oid 为 key */
    val sceneMap = HashMap<String, AdSlot>()

    /** 广告样式 */
    val styles = ArrayList<AdStyle>()
    /** 广告配置解析 */
    private val sceneTracker = AdConfigConverter()
    private val configTracker = InterRestrictResolver()
    /** 当前顶层 Activity */
    var topActivity: BaseCompatActivity<*>? = null

    /**
     * Holds the application context, never the Activity passed in, so a stored reference does not
     * keep an Activity alive.
     */
    private var appContext: Context? = null
    /** 广告偏好存储 */
    val unitTracker = ValtaRaPrefs()
    /** interstitial 加载记录 */
    val sceneLoaders = LinkedHashMap<String, LoadProbeInfo>()
    /** interstitial 限制参数索引 */
    private val sceneCounts = LinkedHashMap<String, CappingConfig>()
    /** interstitial 加载状态标记 */
    private val sceneFlags = LinkedHashMap<String, LoadCounter>()
    /** 预加载广告单元缓存 */
    val unitCache = UnitCache()


    /**
     * Only the first non-null context is kept; later calls, including ones with a different
     * context, change nothing.
     */
    fun initContext(context: Context?) {
        if (context != null && appContext == null) {
            appContext = context.applicationContext
        }
    }

    /**
     * What one parse of the ad config yields: the config, its scenes by oid, the units to
     * preload, and the interstitial oids with their capping params.
     */
    data class SceneResult(
        val config: AdConfig,
        val scenes: Map<String, AdSlot>,
        val units: List<AdUnit>,
        val interOidList: List<String>,
        val interConfig: Map<String, CappingConfig>
    )

    /** Reads an ad config from its JSON. */
    val parser = ConfigParser()

    class ConfigParser {
        private val gson = Gson()

        fun parseJson(json: String): AdConfig? = gson.fromJson(json, AdConfig::class.java)
    }

    /**
     * setAdConfig replaces units and clears dirty only after a successful apply; a failed or
     * skipped config leaves the previous list in place.
     */
    class UnitCache {
        val units = ArrayList<AdUnit>()
        var dirty = false
        /** Set once AdPreloadStarter.preloadAll has started preloading these units. */
        var preloadStarted = false
    }

    /** 配置为空或无效时返回 null */
    fun checkConfig(config: AdConfig?, source: String): AdConfig? {
        // A null config and an invalid one both yield null; only the debug log, tagged with
        // source, tells them apart.
        if (config == null) {
            if (DebugFlags.enabled) Log.e("ValtaRa", "config is null: $source")
            return null
        }
        if (config.isValid()) {
            return config
        }
        if (DebugFlags.enabled) Log.e("ValtaRa", "config is invalid: $source")
        return null
    }

    /** 获取 oid 的加载记录，没有就用已有的限制参数新建 */
    fun getSceneLoader(oid: String): LoadProbeInfo =
        sceneLoaders.getOrPut(oid) {
            // The new record shares the CappingConfig and LoadCounter objects already in
            // sceneCounts and sceneFlags, so counts stay in step. An oid missing from those maps
            // gets fresh defaults that are stored only in sceneLoaders, never in the other two
            // maps.
            LoadProbeInfo(
                oid = oid,
                params = sceneCounts[oid] ?: CappingConfig(),
                counter = sceneFlags[oid] ?: LoadCounter()
            )
        }

    /** 记录一次插屏展示机会；已就绪时计为命中（[CappingConfig.limit] 按命中数计） */
    fun consumeInterstitialBudget(oid: String, ready: Boolean) {
        // Every call bumps loadCount, and only ready calls bump hitCount. For example, calls with
        // ready true, false, true leave loadCount 3 and hitCount 2 on the same shared counter.
        val counter = getSceneLoader(oid).counter
        counter.loadCount++
        if (ready) counter.hitCount++
    }

//----------------------------------客户端使用单例获取对象-----------------------------------



    /**
     * 主动请求全屏广告
     */
    fun loadAd(activity: Activity, oid: String, params: LoadParams? = null,
               callback: AdEventListener?): Boolean {
        initContext(activity)

        // A missing scene is reported twice, as an ad_load_block event and as a load failure with
        // code 5 on the callback. The method then returns false without requesting anything.
        val scene = getAdScene(oid)
        if (scene == null) {
            AdAnalytics.logLazyEvent("ad_load_block",
                DeferredMessage.LazyFieldParams(
                    oid,
                    DeferredMessage.LazyParams.SIMPLE,
                    ValtaRaSdk.globalParams.copy(parentPlacement = params?.parentOid ?: "")))
            AdListenerRegistry.notifyLoadFailed(5, callback, oid, "no config for $oid")
            return false
        }

        // The listener is registered on the scene before show is called, so it is already in place
        // for whatever that call starts.
        callback?.let { ForwardingAdListener.Companion.register(scene, it) }

        // isOnlyShow false lets the scene request an ad when none is ready; showAd passes true for
        // the show-only path.
        return scene.show(activity = activity, params = params, isOnlyShow = false)
    }


    /**
     * 主动显示全屏广告(和loadAd的区别在于 loadAd在没有广告的时候还会去请求广告)
     */
    fun showAd(activity: Activity, oid: String, params: LoadParams? = null): Boolean {
        initContext(activity)
        val scene = getAdScene(oid)
        // Unlike loadAd, there is no callback here, so a missing scene is reported only through
        // the analytics event and the false return.
        if (scene == null) {
            AdAnalytics.logLazyEvent("ad_load_block",
                DeferredMessage.LazyFieldParams(
                    oid,
                    DeferredMessage.LazyParams.SIMPLE,
                    ValtaRaSdk.globalParams.copy(parentPlacement = params?.parentOid ?: "")
                ))
            return false
        }

        return scene.show(activity = activity, params = params, isOnlyShow = true)
    }


    // ═══ 获取当前对象️ ══════════════════════════════════════════

    /** 获取当前广告 */
    fun getAdAdapter(oid: String): AdInstance? {
        // Null both when the oid has no scene and when the scene has no current ad.
        return getAdScene(oid)?.getCurrentAd()
    }

    /** 获取当前 场景状态 */
    fun getAdScene(oid: String): AdSlot? = findAdScene(oid, warnIfMissing = true)

    /** 查找场景 - warnIfMissing 控制是否打印 "not found" */
    fun findAdScene(oid: String, warnIfMissing: Boolean): AdSlot? {
        val scene = sceneMap[oid]
        // A miss is logged only when the caller asks for it and debug logging is on; either way,
        // the caller receives null.
        if (scene == null && warnIfMissing) {
            if (DebugFlags.enabled) Log.e("ValtaRa", HandleAdIsLoadingMessage.Companion.getSceneNotFound(oid))
        }
        return scene
    }

    /**
     * The revenue last recorded for [oid] (key "<oid>_revenue", written by refreshAdRevenue), or
     * -1.0 when none was recorded.
     */
    fun getLastRevenue(context: Context?, oid: String): Double {
        // Lookup goes from the in-memory map to SharedPreferences, and a value found in prefs is
        // copied into the map. An unparseable stored string also yields -1.0, and because it stays
        // cached, later calls return -1.0 without reading prefs again. For example, prefs holding
        // "0.25" returns 0.25 and caches it.
        val key = "${oid}_revenue"
        unitTracker.map[key]?.let { return it.toDoubleOrNull() ?: -1.0 }
        unitTracker.initPreferences(resolveContext(context))
        // A missing key, or preferences that could not be initialised, both return -1.0 without
        // caching anything.
        val raw = unitTracker.preferences?.getString(key, null) ?: return -1.0
        unitTracker.putValue(key, raw)
        return raw.toDoubleOrNull() ?: -1.0
    }

    /** context 优先用传入的，没有就用 appContext 兜底 */
    fun resolveContext(context: Context?): Context? {
        // A non-null argument always wins, even once appContext is set; null falls back to
        // whatever appContext holds, which may itself be null.
        if (context == null) {
            return appContext
        } else {
            initContext(context)  // 顺手存一下 appContext，下次传 null 也能用
            return context
        }
    }


    private fun applyStyles(config: AdConfig) {
        // A null or empty styles list keeps the previous styles rather than clearing them; only a
        // non-empty list replaces them.
        config.styles?.toList()?.let {
            if (it.isNotEmpty()) {
                styles.clear()
                styles.addAll(it)
            }
        }
        if (DebugFlags.enabled) Log.i("ValtaRa", ScenesInitMessage.Companion.getInitSuccessfully())
    }

//----------------------------------广告渲染显示-----------------------------------

    fun showBanner(
        container: FrameLayout,
        oid: String,
        context: Activity? = null,
        params: ShowParams? = null,
        callback: AdEventListener? = null
    ): EmbeddedAd? {
        initContext(context)
        val scene = getAdScene(oid)
        if (scene == null) {
            AdAnalytics.logLazyEvent(
                "ad_show_block",
                { BannerReportLogger(1, null, oid).invoke() as Bundle })

            AdListenerRegistry.notifyShowFailed(5, callback, oid, "no config for $oid")
            return null
        }

        callback?.let { ForwardingAdListener.Companion.register(scene, it) }
        // A null view means nothing could be rendered now. The fallback load below runs only when
        // an Activity was given and is still alive.
        val view = scene.renderInto(container, context, params)
        if (view == null && context != null && !AdViewHelper.isActivityGone(context)) {
            // type 9 的广告不在这里补加载
            if (scene.getType() == 9) {
                if (DebugFlags.enabled) Log.w(
                    "ValtaRa",
                    BiddingStartMessage.Companion.getBannerSkipFlow(oid)
                )
                return null
            }
            // The load result is delivered through an AttachedAdShowListener bound to this
            // container, not through the returned view.
            trackAttachedContainer(oid, context, container, params, callback)
        }
        return view
    }

    /** 当前没有可渲染的广告时，请求广告并在加载后挂到容器上 */
    private fun trackAttachedContainer(
        oid: String,
        activity: Activity,
        container: FrameLayout,
        params: ShowParams?,
        callback: AdEventListener?
    ) {
        val attached = AdContainer2(oid, activity, container)
        // refill records whether the scene was already showing before the request; it is passed to
        // the listener and only adds a suffix to the log here.
        val refill = getAdScene(oid)?.isShowing() ?: false
        // The Activity is held only through activityRef, so a cleared reference ends the attempt
        // silently.
        val host = attached.activityRef.get() ?: return
        if (AdViewHelper.isActivityGone(host)) {
            if (DebugFlags.enabled) Log.e("ValtaRa", "showBanner: activity is gone, $oid")
        } else {
            val suffix = if (refill) " with refill" else ""
            if (DebugFlags.enabled) Log.d("ValtaRa", "showBanner: load $oid$suffix")
            // The request goes through loadAd, which wraps the caller's callback in the listener.
            // The load itself gets null params, and the ShowParams reach only the listener.
            loadAd(host, oid, null, AttachedAdShowListener(attached, refill, params, callback))
        }
    }




    /**
     * Render-only variant: it does no initContext, takes no callback and makes no follow-up
     * request when renderInto returns null.
     */
    fun loadBanner(container: FrameLayout, oid: String,
                   params: ShowParams? = null): EmbeddedAd? {
        val scene = getAdScene(oid)
        if (scene == null) {
            AdAnalytics.logLazyEvent("ad_show_block",
                { BannerReportLogger(1, params?.parentOid, oid).invoke() as Bundle })
            return null
        } else {
            return scene.renderInto(container, null, params)
        }
    }


    fun showNativeAd(
        context: Activity,
        oid: String,
        lparams: ShowParams?

    ): FullscreenAd2? {
        initContext(context)
        val scene = getAdScene(oid)
        if (scene == null) {
            AdAnalytics.logLazyEvent("ad_show_block",
                { BannerReportLogger(1, lparams?.parentOid, oid).invoke() as Bundle })

            // Failure is reported with a null callback, since this method accepts none.
            AdListenerRegistry.notifyShowFailed(5, null, oid, "no config for $oid")
            return null
        }

        return scene.createAdView(context, lparams)
    }

//----------------------------------数据初始化-----------------------------------


    /**
     * 应用场景解析结果，更新间隔配置 + 加载记录
     */
    private fun applySceneResult(result: SceneResult, clearList: Boolean) {
        // An empty interConfig keeps the previous capping params instead of wiping them.
        if (result.interConfig.isNotEmpty()) {
            sceneCounts.clear()
            sceneCounts.putAll(result.interConfig)
        }

        // Counters and load records are cleared only on first init; on a config update they
        // persist, so counts already made carry over to the refreshed config.
        if (clearList) {
            sceneFlags.clear()
            sceneLoaders.clear()
        }

        // Each listed oid gets a new LoadProbeInfo that shares its params and counter objects.
        // Records for oids no longer listed stay in sceneLoaders on updates.
        result.interOidList.forEach { oid ->
            val interstitialParams = sceneCounts.getOrPut(oid) { CappingConfig() }
            val interstitialFlags = sceneFlags.getOrPut(oid) { LoadCounter() }
            sceneLoaders[oid] = LoadProbeInfo(
                oid = oid, params = interstitialParams, counter = interstitialFlags
            )
        }
        if (DebugFlags.enabled) Log.i("ValtaRa", ScenesLoadedMessage.Companion.getReady())
    }

    /**
     * IO 线程上的场景解析
     */
    private suspend fun computeAdConfigResult(
        context: Context, filePath: String, assetId: Int?
    ): Result<SceneResult?> {
        // Any exception thrown while parsing becomes a failed Result instead of propagating to the
        // caller of setAdConfig.
        return withContext(Dispatchers.IO) {
            runCatching {
                // The package qualifier selects the top-level function of the same name; an
                // unqualified call would resolve to this member and recurse.
                ad.scene.computeAdConfigResult(context, assetId, filePath).getOrThrow()
            }
        }
    }


    /**
     * 解析 AdConfig 并填充场景 — 支持首次初始化和增量更新
     */
    internal suspend fun setAdConfig(
        t: Context, filePath: String, assetId: Int?, callback: ((Boolean) -> Unit)?
    ) {
        val result = computeAdConfigResult(t, filePath, assetId)
        val sceneResult =
            result.getOrNull() ?: run {
                if (DebugFlags.enabled) Log.e("ValtaRa", SetConfigFailedMessage.Companion.getParse(result))
                callback?.invoke(false)
                return
            }

        // All mutation of the shared maps happens on the main dispatcher, after parsing has
        // finished on IO.
        val success = withContext(Dispatchers.Main) {
            initContext(t)
            unitTracker.initPreferences(t)            // 初始化 SharedPrefs
            val config = sceneResult.config
            val parsedScenes = sceneResult.scenes

            // An empty sceneMap marks first init, which skips the version check; later configs go
            // through it.
            if (sceneMap.isEmpty()) {
                // ── 首次初始化 ──
                if (parsedScenes.isNotEmpty()) {
                    // clear is kept before putAll so the map holds exactly the parsed scenes.
                    sceneMap.clear()
                    sceneMap.putAll(parsedScenes)
                    applyStyles(config)
                    applySceneResult(sceneResult, clearList = true)
                    ValtaRaSdk.setDebugStatus(config.version, config.describe)
                    true
                } else {
                    if (DebugFlags.enabled) Log.e("ValtaRa", "initAdConfig: scenes is empty")
                    false
                }
            } else {
                // ── 增量更新 ──
                val ver = ValtaRaSdk.statusCode
                // An update is applied only when the new config version is strictly higher than
                // ValtaRaSdk.statusCode. For example, with statusCode 3, version 3 returns false
                // and version 4 is applied.
                if (ver >= config.version) {
                    if (DebugFlags.enabled) Log.e(
                        "ValtaRa",
                        "refreshAdConfig: version not changed, current version: $ver, config version: ${config.version}"
                    )
                    false
                } else {
                    if (parsedScenes.isNotEmpty()) {
                        // 1. 保存旧场景的广告
                        val savedAds = sceneMap.mapNotNull { (oid, scene) ->
                            val ads = scene.getAds().filterNotNull()
                            // Only oids that are non-empty and hold at least one non-null ad are
                            // saved.
                            if (oid.isNotEmpty() && ads.isNotEmpty()) oid to ads else null
                        }.toMap()

                        // 2. 替换场景
                        sceneMap.clear()
                        sceneMap.putAll(parsedScenes)

                        // 3. 把旧广告挂回到新场景
                        if (savedAds.isNotEmpty()) {
                            // Ads move only to oids that exist in both the old and the new config;
                            // ads of removed oids are dropped along with their scenes.
                            for ((oid, newScene) in sceneMap) {
                                savedAds[oid]?.takeIf { it.isNotEmpty() }
                                    ?.let { newScene.setAds(it) }
                            }
                        }
                        if (DebugFlags.enabled) Log.i(
                            "ValtaRa",
                            VastRenderWarning.Companion.getAppInitSuccess(savedAds)
                        )

                        applyStyles(config)
                        // clearList false keeps interstitial counters across the update, while the
                        // LoadProbeInfo objects for listed oids are rebuilt.
                        applySceneResult(sceneResult, clearList = false)
                        ValtaRaSdk.setDebugStatus(config.version, config.describe)
                        true
                    } else {
                        if (DebugFlags.enabled) Log.e(
                            "ValtaRa",
                            "refreshAdConfig: scenes is empty"
                        )
                        false
                    }
                }
            }
        }

        // 更新预加载缓存
        val unitList = sceneResult.units
        // preloadStarted is not reset here, so replacing the units does not by itself mark
        // preloading as pending again.
        unitCache.apply {
            if (success) {
                units.clear(); units.addAll(unitList); dirty = false
            }
        }

        // After withContext returns, execution is back on the caller's dispatcher, so the callback
        // runs there and only after the unit cache is updated.
        callback?.invoke(success)
    }

}
