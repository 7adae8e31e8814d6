/*
 * Tears down native ads held in item lists or shown in AdContainerView. destroyAdView destroys the
 * ad object when one is given. Otherwise destroyAd hands each child view to the ViewDestroyer list
 * loaded by AdManager, and view cleanup errors are caught and printed.
 */
package ad.control

import android.util.Log
import ads.model.EmbeddedAd
import com.kk.valtara.ext.view.AdContainerView
import com.kk.valtara.tradplus.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem

fun destroyNativeAds(itemList: List<Item?>?) {
    if (itemList.isNullOrEmpty()) return
    // Only NativeAdItem entries are passed on. Null and other item types are dropped.
    destroyAdItems(itemList.filterIsInstance<NativeAdItem>() as ArrayList<NativeAdItem?>)
}

fun destroyAdView(view: AdContainerView?, ad: EmbeddedAd?) {
    try {
        if (ad != null) {
            ad.destroy()
        } else {
            destroyAd(view)
        }
        // Runs after either branch, so the container is emptied even when no ad object was given.
        view?.removeAllViews()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun destroyAdItems(itemList: ArrayList<NativeAdItem?>?) {
    if (itemList.isNullOrEmpty()) return
    try {
        for (adItem in itemList) {
            adItem?.ad?.destroy()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun destroyAd(viewGroup: AdContainerView?) {
    if (viewGroup == null) {
        Log.e("ValtaRa:", "destroyAd: viewGroup is null")
        return
    }

    if (viewGroup.childCount <= 0) {
        Log.w("ValtaRa:", "destroyAd: not childViews")
        return
    }

    val childCount = viewGroup.childCount

    for (i in 0 until childCount) {
        val childAt = viewGroup.getChildAt(i)
        // The fold group child is skipped and left to removeAllViews.
        if (childAt.id == R.id.valtara_fold_group_id) {
            continue
        }
        // 依次尝试各个销毁器，直到有一个处理了该子 View
        for (viewDestroyer in AdManager.destroyers.value) {
            if (viewDestroyer.destroy(childAt)) {
                break
            }
        }
    }

}
