package ad.scene

import taltatec.AdStateHandler
import ads.model.AdInstance
import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.request.LoadParams
import ads.show.ShowParams
import ads.state.AdUnitState
import android.app.Activity
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle

interface AdSlot {

    companion object {
        /**
         * Same as show with isOnlyShow fixed to false (a load when no ad is ready); the result
         * comes straight from show.
         */
        fun showNow(slot: AdSlot, activity: Activity, params: LoadParams? = null): Boolean {
            return slot.show(activity, params, false)
        }
    }

    val oid: String
    fun getType(): Int
    fun isLoading(): Boolean

    /**
     * Both the current ad and entries of getAds() may be null, so callers check each.
     */
    fun getCurrentAd(): AdInstance?
    fun getAds(): List<AdInstance?>
    fun getAdStyle(): AdStyle?
    /**
     * 是否有可用缓存广告。
     */
    fun hasCache(): Boolean

    /**
     * Whether the placement serves full-screen formats (the config's full-screen flag); shares and
     * chains only join placements that agree on it.
     */
    fun isPending(): Boolean

    /** Whether the plan asks for a new load after an ad is used (refill == 1 in the config). */
    fun isShowing(): Boolean

    /** 是否已加载，可直接展示 */
    fun isReady(): Boolean

    /**
     * 更新广告集合
     */
    fun setAds(ads: List<AdInstance>)

    /**
     * 绑定事件
     */
    fun setEventListener(eventListener: AdUnitState)

    /**
     * 显示广告
     *
     * @param params 显示参数，可为空。
     */
    fun show(
        activity: Activity,
        params: LoadParams? = null,
        isOnlyShow: Boolean = false
    ): Boolean


    /**
     * 加载广告
     */
    fun loadAd(placeId: String, adStateHandler: AdStateHandler)

    /**
     * Activity and params are optional; the result is nullable, so callers must handle no embedded
     * ad.
     */
    fun renderInto(
        container: FrameLayout,
        activity: Activity? = null,
        params: ShowParams? = null

    ): EmbeddedAd?

    fun createAdView(
        activity: Activity,
        params: ShowParams? = null
    ): FullscreenAd2?
}
