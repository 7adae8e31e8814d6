/*
 * Wraps a loaded native ad as an embedded ad that can be shown inside a caller's FrameLayout. The
 * constructor takes the price and attribution from the ad's response info. show() builds a view
 * holder from the style's factory, attaches it, applies the style, binds the ad data, may add a
 * fold control, and then tells the listener the new state. Click and paid events from the ad are
 * posted as report tasks to the main thread. The holder made by show is kept in binding so
 * onDestroyed can release it with the ad, and both flags are reset there.
 */
package ads.nativeshow

import ads.admob.AdsUtils
import ads.model.EmbeddedAd
import ads.show.ShowParams
import ads.state.EmbeddedAdState
import ads.util.AdHelper
import ads_mobile_sdk.bn_2
import ads_mobile_sdk.bu1
import taltatec.EmbeddedAdListener
import adlog.AdLog
import valtara.ui.AdStyleApplier
import valtara.ui.AdViewHelper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdEventCallback
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import kotlin.jvm.internal.Ref

class NativeAdShower(
    ad: NativeAd,
    oid: String,
    adUnit: AdUnit
) : EmbeddedAd(oid, adUnit) {

    /**
     * Kept as a field because the event callback and onDestroyed both reach the ad after
     * construction.
     */
    val nativeAd: NativeAd = ad
    var binding: NativeAdHolder? = null
    /**
     * Copied into NativeAdBinder.ctaClicked by show. When it is true, the fold block applies the
     * after-fold height directly and adds no fold button.
     */
    var isFolded: Boolean = false
    /**
     * Decides how show prepares the holder and is copied into bodyVisible. When it is true, no
     * fold button is added.
     */
    var isCollapsible: Boolean = false

    init {
        // The ad must also be a bn_2, or this cast throws; its responseInfo feeds both the price
        // and the attribution.
        val respInfo = (ad as bn_2).responseInfo
        setPrice(AdHelper.resolveAdPrice(this, ad, respInfo))
        isFolded = false
        isCollapsible = false
        updateAttribution(AdsUtils.resolveAttribution(respInfo, null))
    }

    override val adFormat: Int
        get() = 4

    /**
     * Returns adRevenue when it is set. Otherwise it reads a stored double keyed by
     * buildRevenueId(adUnit), with adUnit.defaultRevenue as the fallback when nothing is stored.
     */
    override fun getRevenue(): Double {
        val rev = this.adRevenue
        if (rev != null) return rev
        return getPreferencesDouble(
            AdsUtils.buildRevenueId(this.adUnit), this.adUnit.defaultRevenue
        )
    }

    /**
     * Releases the view holder before the ad itself. It then clears the holder and the flags, so
     * this shower holds no views afterwards.
     */
    override fun onDestroyed() {
        binding?.destroy()
        (this.nativeAd as bn_2).destroy()
        binding = null
        isFolded = false
        isCollapsible = false
    }

    override fun show(
        layout: FrameLayout,
        params: ShowParams?,
        externalListener: EmbeddedAdListener?
    ) {
        // 1. 准备数据

        var nativeAdStyle = this.adUnit.adStyle// 获取广告基础样式配置

        // 2. 获取视图构建工厂 (根据 Style ID)
        val inflater = AdsUtils.findFactory(nativeAdStyle.baseId, this.reportOid)

        // 3. 解析 OID 继承的样式 (如果存在委托 OID)
        val parentOid = this.delegateOid
        // A null or empty delegate oid keeps the unit's own style, and so does an empty
        // shared-style result. The factory above was already chosen from the unit style's baseId,
        // so a delegate style changes the styling but not the holder layout.
        if (parentOid?.isNotEmpty() == true) {
            val ref = findAdStyleByShareOid(parentOid)
            if (ref.isNotEmpty()) {
                nativeAdStyle = ref
            }
        }

        // 4. 合并样式
        nativeAdStyle = nativeAdStyle.merge(null)

        // 5. 定义广告事件回调 (负责点击与收益上报)
        val callback = object : NativeAdEventCallback {

            override fun onAdImpression() {}

            // Each click posts an AttributionReportTask to the main thread, carrying the external
            // listener given to this show call.
            override fun onAdClicked() {
                // 上报点击
                this@NativeAdShower.runOnMainThread(
                    AttributionReportTask(
                        (nativeAd as bn_2).responseInfo,
                        this@NativeAdShower.attribution,
                        this@NativeAdShower,
                        externalListener
                    )
                )
            }

            override fun onAdSwipeGestureClicked() {}

            override fun onAdDismissedFullScreenContent() {}

            override fun onAdShowedFullScreenContent() {}

            // Keeps the default onAdPaid behaviour and then posts an AttributionReportTask2 with
            // the paid AdValue; this task gets no external listener.
            override fun onAdPaid(value: AdValue) {
                super.onAdPaid(value)
                this@NativeAdShower.runOnMainThread(
                    AttributionReportTask2(
                        responseInfo = (nativeAd as bn_2).responseInfo,
                        aPackAttribution = this@NativeAdShower.attribution,
                        adHolder = this@NativeAdShower,
                        adValue = value
                    )
                )
            }
        }

        // 绑定回调
        val eventTarget = this.nativeAd as bu1
        // Hands the callback to the ad, which must also be a bu1 or the cast throws. This happens
        // on every show call, before any views are built.
        eventTarget.c.setValue(eventTarget, bu1.q[0], callback)


        // 6. 根据状态创建视图容器 (Holder)
        val binding: NativeAdHolder = if (this.isCollapsible) {
            // 配置要求改变折叠样式时先准备容器
            if (nativeAdStyle.foldStyle?.isChangeCollapseStyle == true) {
                // The container is prepared only when the ad is collapsible and the fold style
                // asks to change the collapse style. Every branch then inflates the holder the
                // same way through inflater.create(layout).
                NativeAdFactory.prepareContainer(layout)
                inflater.create(layout)
            } else {
                inflater.create(layout)
            }
        } else {
            inflater.create(layout)
        }
        // Kept so onDestroyed can release it; a holder from an earlier show is released first.
        this.binding?.destroy()
        // The previous holder was destroyed just above, so repeated show calls leave only one live
        // holder for onDestroyed to release.
        this.binding = binding

        // 7. 初始化绑定助手
        val nativeAdBinder = NativeAdBinder(binding)

        // 设置状态标记
        nativeAdBinder.ctaClicked = isFolded
        // The fold logic below reads these binder flags, not the shower fields, so both must be
        // copied before that block runs.
        nativeAdBinder.bodyVisible = isCollapsible

        // 传递上下文数据
        nativeAdBinder.embeddedAdHolder = ShowerCaptures(
            externalListener,
            this,
            layout,
            Ref.ObjectRef<AdStyle>().also { it.element = nativeAdStyle },
            inflater
        )

        val adStyle = nativeAdStyle
        val viewBinding = nativeAdBinder.binding
        // Taken from the factory that built the holder and passed to bindAdView for the media
        // image.
        val resolveScaleType = inflater.getImageScaleType()

        // 8. 挂载视图到容器
        layout.removeAllViews()

        val root = viewBinding.root
        // Android's addView throws when a view already has a parent, so the root is detached from
        // any old parent first.
        root.parent?.let { (it as? ViewGroup)?.removeView(root) }
        layout.addView(root)
        layout.visibility = View.VISIBLE

        // 9. 应用视觉样式
        AdStyleApplier.applyBackgroundStyle(adStyle, root)
        viewBinding.getInfoView()?.let { AdStyleApplier.applyInfoBackground(adStyle, it) }
        // The media background is applied only when both the media group and the media view exist.
        val imgfam = viewBinding.getMediaGroup()
        if (imgfam!=null) {
            viewBinding.getMediaView()
                ?.let { AdStyleApplier.applyMediaBackground(adStyle, imgfam, it) }
        }
        viewBinding.getAdTagView()?.let { AdStyleApplier.applyTagStyle(adStyle, it) }
        AdStyleApplier.applyTitleStyle(adStyle, viewBinding.getTitleView())
        AdStyleApplier.applyDescStyle(adStyle, viewBinding.getBodyView())
        AdStyleApplier.applyCtaStyle(adStyle, viewBinding.getCtaView())

        // 10. 绑定广告数据
        NativeAdBinder.bindAdView(nativeAd, viewBinding, false, resolveScaleType)

        // 更新按钮文案
        if (adStyle.isChangeCtaTextContent()) {
            // Runs after bindAdView, so within show this configured text is the last write to the
            // CTA view.
            viewBinding.getCtaView().text = adStyle.ctaText
        }


        // ================== 折叠逻辑 (Fold / Collapse) ==================

        val foldStyleVal = adStyle.foldStyle
        // Each return@fold leaves only this block, so bindNativeOptions, the state callback and
        // attachContainerShown still run after a skipped fold.
        if (foldStyleVal != null) run fold@{
            val foldType = foldStyleVal.type
            // 类型 2 要求 MediaView 存在且折叠后高度大于 0，否则跳过折叠处理
            if (foldType == 2) {
                val mediaView = viewBinding.getMediaView()
                if (mediaView == null) {
                    AdLog.d { "NextGenNativeAdShower foldType style. most be mediaView not null" }
                    return@fold
                }
                val afterFoldHeight = viewBinding.getAfterFoldAdHeight(layout.context)
                if (afterFoldHeight <= 0) {
                    AdLog.d { "NextGenNativeAdShower after fold ad height most be greater than 0" }
                    return@fold
                }
            }

            // Set for every fold style that gets past the type-2 checks, and reported as the
            // second field of EmbeddedAdState.
            nativeAdBinder.mediaVisible = true

            // Example: with isFolded false and isCollapsible false, both checks fail, so the final
            // branch adds a fold button on top of the ad.
            if (nativeAdBinder.ctaClicked) {
                // 已折叠：直接应用折叠后的高度
                nativeAdBinder.applyAfterFoldHeight(layout.context)
                AdLog.d { "NextGenNativeAdShower fold type == ${foldStyleVal.type}. No manual interaction allowed, the click event being delivered at this point is likely due to system behavior. Skipping manual interactions."}

            }
            else if (nativeAdBinder.bodyVisible) {
                // 可收起状态下不添加折叠按钮
                AdLog.d { "NextGenNativeAdShower collapsible is true, collapsible not support fold"}

            }
            else {
                // 通过 AdViewHelper 创建折叠按钮 FrameLayout
                val tmp = AdViewHelper.createFoldView(foldStyleVal, layout.context)
                val container = tmp.first
                val iv = tmp.second
                val barParams = AdViewHelper.createFoldLayoutParams(foldStyleVal, layout.context, foldStyleVal)
                // The fold control is added after the ad root, so FrameLayout draws it above the
                // ad view.
                layout.addView(container, barParams)

                // 绑定点击事件
                val listener = FoldClickListener(nativeAdBinder, foldStyleVal, layout, container)
                // One FoldClickListener instance serves both the container and its image, so a tap
                // on either one takes the same path.
                container.setOnClickListener(listener)
                iv.setOnClickListener(listener)
            }
        }

        // 11. 绑定扩展选项
        binding.bindNativeOptions(this.reportOid, this.adUnit, nativeAdStyle)

        // 12. 通知状态变更

        var adStyleState = EmbeddedAdState(
            this.oid,
            nativeAdBinder.mediaVisible,
            nativeAdBinder.ctaClicked || nativeAdBinder.bodyVisible
        )

        // Example: with isFolded false, isCollapsible true and a fold style present, the state is
        // (oid, true, true). The last flag is true whenever either binder flag is set.
        externalListener?.onEmbeddedAdChanged(adStyleState)


        // 13. 通知容器已展示
        attachContainerShown(layout, nativeAdStyle)
    }

    /**
     * Groups what the binder needs from this show call; styleRef holds the style after the
     * delegate lookup and merge.
     */
    class ShowerCaptures(
        val listener: EmbeddedAdListener?,
        val shower: NativeAdShower,
        val layout: FrameLayout,
        val styleRef: Ref.ObjectRef<AdStyle>,
        val factory: NativeAdFactory
    )


}
