/*
 * Uses the same kind-based dispatch over one stored target. Kinds 0 to 5 cast the target to the
 * type each helper expects and pass it to that static helper. Any other kind returns the
 * sequence's next value as a string.
 */
package com.kk.valtara.tradplus.ad.nativead

import ads.model.FullscreenAd2
import com.inmobi.media.Xn
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import util.ValueSequence

class SimpleDispatcher(
  val target: Any?,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    0 -> TradPlusNativeAd.onDestroyedMessage(target as TradPlusNativeAd)
    1 -> com.moloco.sdk.internal.publisher.w_2.k(target as com.moloco.sdk.internal.publisher.w_2)
    2 -> HandleInvocationsFromAdViewer.J(target as AdObject)
    3 -> ServiceProvider.l2(target as ServicesRegistry)
    4 -> Xn.n(target as Xn)
    5 -> FullscreenAd2.alreadyDestroyedLogMessage(target as FullscreenAd2)
    else -> (target as ValueSequence).next().toString()
  }
}
