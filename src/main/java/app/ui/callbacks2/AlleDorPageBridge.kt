/*
 * Implements three listener interfaces on one object, and each one treats the captured delegate as
 * a different type. The page change listener works over a result activity, an.q_2 over an.o_2, and
 * the web bridge over a WebActionHandler. Only the pager callback holds logic: on a page selection
 * it moves the style list's selection to that page's style, schedules a scroll and publishes the
 * item to the view model. Every other callback is a no-op or a one-line forward, and a delegate of
 * the wrong type for the interface in use makes its cast throw.
 */
package app.ui.callbacks2

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.google.android.play.core.assetpacks.i4_2
import com.google.android.play.core.assetpacks.r0_2
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import databinding.ActivityAiArtResultBinding
import org.json.JSONObject
import ads.bridge.AdCallback2
import ads.bridge.WebActionHandler
import ads.bridge.WebViewBridge
import ads.bridge.WebViewJsBridge
import pagechange.PageChangeListener

/**
 * Forwards each interface to the captured delegate, whose type depends on the interface in use.
 */
class AlleDorPageBridge(private val delegate: Any) : PageChangeListener, an.q_2, WebViewBridge {

    /**
     * Needs the delegate to be an an.o_2 whose a() returns an r0_2, which is then wrapped in a new
     * i4_2.
     */
    override fun a(): Any {
        val src = (delegate as an.o_2).a()
        return i4_2(src as r0_2)
    }

    /**
     * Scroll offsets and scroll state changes are ignored; only the selected position is acted on.
     */
    override fun onPageScrolled(offset: Float) {
        // no-op
    }

    /**
     * The WebViewBridge methods all cast the delegate to WebActionHandler and the last argument to
     * Activity; onViewShow, onViewHide and onViewAction also narrow the View to WebView.
     */
    override fun onWebMessage(
        launchSiteData: JSONObject, launchSiteView: WebView, view: Any?
    ) {
        (delegate as WebActionHandler).handleShow(
            launchSiteData, launchSiteView, view as Activity
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
        // no-op
    }

    override fun onViewShow(
        launchSiteData: JSONObject, launchSiteView: View, view: Any?
    ) {
        (delegate as WebActionHandler).handleViewAction(
            launchSiteData, launchSiteView as WebView, view as Activity
        )
    }

    override fun onViewHide(
        params: JSONObject, view: View, view1: Any?
    ) {
        (delegate as WebActionHandler).handleLoad(
            params, view as WebView, view1 as Activity
        )
    }

    override fun onWebLoad(
        launchSiteData: JSONObject, launchSiteView: WebView, view: Any?
    ) {
        (delegate as WebActionHandler).handleHide(
            launchSiteData, launchSiteView, view as Activity
        )
    }

    override fun onViewAction(
        launchSiteData: JSONObject, launchSiteView: View, z: AdCallback2, view: Any?
    ) {
        (delegate as WebActionHandler).handleMessageView(
            launchSiteData, launchSiteView as WebView, z, view as Activity
        )
    }

    override fun onWebAction(
        launchSiteData: JSONObject, launchSiteView: WebView, z: AdCallback2, view: Any?
    ) {
        (delegate as WebActionHandler).handleMessage(
            launchSiteData, launchSiteView, z, view as Activity
        )
    }

    override fun onWebTimedAction(
        launchSiteData: JSONObject, launchSiteView: WebView, t: WebViewJsBridge, view: Any?
    ) {
        (delegate as WebActionHandler).handleTarget(
            launchSiteData, launchSiteView, t, view as Activity
        )
    }

    /**
     * Negative positions and positions at or past the image adapter's item count are ignored,
     * which leaves the style list and the current item unchanged.
     */
    override fun onPageSelected(position: Int) {
        if (position >= 0) {
            val activity = delegate as AlleDorResultActivity
            val pagerAdapter = activity.imageAdapter
            if (position < pagerAdapter.items.size) {
                val result = pagerAdapter.items[position] as AlleDorGenerateItem

                // 设置 Style 选中状态
                val oldSelList = ArrayList<Int>()
                val selList = ArrayList<Int>()
                // Stays 0 when no style matches, and holds the last match when several do.
                var selectIndex = 0

                val styleAdapter = activity.styleAdapter
                // Clears every selected style and selects each one whose featureDesc and
                // featureStyle both match the page's item. Example: with style 0 selected and the
                // item matching style 2, oldSelList is [0], selList is [2] and selectIndex is 2. A
                // selected style that still matches is cleared and then set again, so it lands in
                // both lists.
                styleAdapter.items.forEachIndexed { idx, element ->
                    val data = element as AiPicToPicFeatureItem
                    if ((styleAdapter.items[idx] as AiPicToPicFeatureItem).isSelect) {
                        (styleAdapter.items[idx] as AiPicToPicFeatureItem).isSelect = false
                        oldSelList.add(idx)
                    }
                    if (data.featureDesc == result.item.featureDesc && data.featureStyle == result.item.featureStyle) {
                        (styleAdapter.items[idx] as AiPicToPicFeatureItem).isSelect = true
                        selList.add(idx)
                        selectIndex = idx
                    }
                }

                // Only changed rows are refreshed; a row in both lists is notified twice.
                for (pos in oldSelList) {
                    styleAdapter.notifyItemChanged(pos)
                }

                for (pos in selList) {
                    styleAdapter.notifyItemChanged(pos)
                }

                (activity.binding!! as ActivityAiArtResultBinding).rvStyle.postDelayed(
                    RecyclerScrollTaskAlt(activity, selectIndex), 100L
                )

                // The current item is published last, after the style rows are updated and the
                // scroll task is posted.
                val mViewModel = activity.viewModel
                mViewModel.currentItem.value = result
            }
        }
    }

    override fun onWebClose(
        launchSiteData: JSONObject, launchSiteView: WebView, view: Any?
    ) {
        (delegate as WebActionHandler).handleDismiss(
            launchSiteData, launchSiteView, view as Activity
        )
    }
}
