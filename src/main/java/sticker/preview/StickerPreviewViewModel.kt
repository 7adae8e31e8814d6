/*
 * Holds a sticker preview screen's state as LiveData: a stage code, a download percentage and the
 * shown sticker. downloadSticker drives the flow: it sets stage 4, animates the percentage, saves
 * the sticker on the IO dispatcher, then sets 100, moves to stage 5 and refreshes recommendations.
 * saveSticker measures the first sticker image through Glide, stores the group in
 * StickerGroupCache and sends a local broadcast when that save succeeds. Both tracking methods
 * build their spec from stickerView; title and key fall back to "0" while it is null.
 */
package sticker.preview

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bootstrap.AppContextHolder
import app.keyboard.util.StickerGroupCache
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bralerix.data.model.ResStickerElement
import com.bralerix.data.model.ResStickerItem
import com.bralerix.data.model.StickerSizeInfo
import com.bralerix.plugin.manager.App
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.ui.recommend.RecommendRepository
import random.RandomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import track.lockTypeName
import track.simpleLockName
import tracking.AppsFlyerReporter

class StickerPreviewViewModel : ViewModel() {
    companion object {
        /**
         * Fallback size used when the sticker has no config or its image fails to load.
         */
        private val defaultSize: StickerSizeInfo = StickerSizeInfo(
            width = 100,
            height = 100,
            bytes = 100L
        )
    }

    val mutableSticker = MutableLiveData<ResStickerItem>()
    val sticker: LiveData<ResStickerItem> = mutableSticker

    val mutableStage = MutableLiveData<Int>()
    val stage = mutableStage

    private val mutablePercent = MutableLiveData<Int>()
    val percent = mutablePercent

    var stickerView: StickerResViewItem? = null
    val intent = Intent()
    private val source = "popup"

    fun buildTrackSpec(intent: Intent, autoPageType: Boolean): TrackSpec {
        val spec = TrackSpec().apply {
            pageName = intent.getStringExtra("page_name") ?: ""
            type = "sticker"
            title = stickerView?.res?.title ?: "0"
            key = stickerView?.res?.key ?: "0"
            unlockList = stickerView?.res?.lock.lockTypeName()
            unlockType = stickerView?.res?.lock.simpleLockName()
            // Only lock type 1 sets costCnt to 1; other lock types leave it unset.
            if (stickerView?.res?.lock?.type == 1) {
                costCnt = 1
            }
            target = "0"
        }
        // Only trackDetailPage passes true, so only detail-page events carry page_type "popup".
        if (autoPageType) {
            spec.putExtra("page_type", source)
        }
        return spec
    }

    fun trackDetailPage(intent: Intent?, action: String) {
        intent ?: return
        val spec = buildTrackSpec(intent, true)
        val context = App.getContext()
        val trackContext = context.getInstallInfo()
        spec.addSpecToBundle(trackContext)
        AnalyticsReporter.reportEvent("rs_detail_page", action, trackContext)

        // AppsFlyer receives only the show and unlock_click actions; other actions go to
        // AnalyticsReporter alone.
        if (action == "show" || action == "unlock_click") {
            AppsFlyerReporter.reportPageEvent(trackContext.bundle, action)
        }
    }

    fun trackUnlockPopup(intent: Intent?, action: String) {
        intent ?: return
        val spec = buildTrackSpec(intent, false)
        val context = App.getContext()
        val trackContext = context.getInstallInfo()
        spec.addSpecToBundle(trackContext)
        AnalyticsReporter.reportEvent("rs_unlock_popup", action, trackContext)
    }

    fun downloadSticker(res: ResStickerItem) {
        viewModelScope.launch {
            mutableStage.value = 4
            // 添加进度条
            for (i in 0..80 step 4) {
                mutablePercent.value = i
                delay((50..100).random(RandomHelper.random).toLong())
            }

            // The percentage stays at 80 until the save returns.
            withContext(Dispatchers.IO) {
                saveSticker(res)
            }

            // Stage 5 follows whether or not the save stored anything, since saveSticker returns
            // no result.
            delay(100L)
            mutablePercent.value = 100
            mutableStage.value = 5
            RecommendRepository.refresh()
        }
    }

    private fun getStickerSizeInfo(resElement: ResStickerElement): StickerSizeInfo {
        return try {
            // get() blocks until Glide decodes the full-size image, which is why saveSticker calls
            // this inside withContext(Dispatchers.IO); any exception yields defaultSize.
            val bitmap = Glide.with(AppContextHolder.instance.context)
                .asBitmap()
                .load(resElement.url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
            StickerSizeInfo(
                width = bitmap.width,
                height = bitmap.height,
                bytes = bitmap.byteCount.toLong()
            )
        } catch (e: Exception) {
            defaultSize
        }
    }

    private suspend fun saveSticker(res: ResStickerItem) {
        // With no context nothing is saved and no broadcast is sent, but downloadSticker still
        // reports 100 and stage 5.
        val context: Context = AppContextHolder.instance.context ?: return
        // Only the first sticker config is measured; null content or an empty config list gives
        // defaultSize.
        val sizeInfo = res.stickerContent?.let { sticker ->
            sticker.stickerConfigs?.firstOrNull()?.let {
                withContext(Dispatchers.IO) { getStickerSizeInfo(it) }
            }
        } ?: defaultSize
        val stickerGroup = res.toStickerGroup(sizeInfo)
        // The broadcast is sent only when saveGroup returns true.
        if (StickerGroupCache.getInstance().saveGroup(context, stickerGroup)) {
            val intent = Intent("com.ikeyboard.theme.thunder.neon.wolf.sticker_added")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
