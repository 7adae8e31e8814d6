/*
 * Runs one of nine deferred actions on a single stored target, chosen by kind, and returns that
 * action's result. The target is cast to the type each kind expects, so a mismatched pair throws
 * ClassCastException. Kind 3 builds a MemoryBudget with a fraction of 0.2, or 0.15 on a low-RAM
 * device.
 */
package com.kk.valtara.tradplus.ad.nativead

import app.adloading.CappedAdLoader
import ads.model.FullscreenAd2
import android.app.ActivityManager
import com.inmobi.media.Xn
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import compat.SystemServices
import memory.MemoryBudget
import setup.Environment
import util.DataHolder
import util.DataReader

class LazyDispatcher(
  val target: Any?,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> TradPlusNativeAd.bindErrorMessage(target as TradPlusNativeAd)
    1 -> com.moloco.sdk.internal.publisher.w_2.g.a(target as com.moloco.sdk.internal.publisher.w_2)
    2 -> HandleInvocationsFromAdViewer.H(target as HandleInvocationsFromAdViewer)
    3 -> {
      val builder = MemoryBudget.Builder()
      val context = (target as Environment.Args).context
      var percent = 0.2
      // If the ActivityManager lookup fails or returns null, the !! throws inside the try, and the
      // catch keeps the default 0.2.
      try {
        val systemService = SystemServices.getSystemService(context, ActivityManager::class.java)
        if (systemService!!.isLowRamDevice) {
          percent = 0.15
        }
      } catch (e: Exception) {
        // 获取失败时沿用默认比例
      }
      builder.percent(percent, context)
      builder.build()
    }
    4 -> {
      (target as AiChatListActivity).viewModel.next()
      Unit
    }
    5 -> Xn.c(target as Xn)
    6 -> (target as CappedAdLoader).unitId + " findLoadIndexAdUnit not target, reset compute from 0 "
    7 -> FullscreenAd2.destroyedLogMessage(target as FullscreenAd2)
    else -> DataReader.read((target as DataHolder).data)
  }
}
