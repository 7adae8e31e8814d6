/*
 * Wraps one of three deferred actions in a zero-argument function chosen by an integer kind. Kinds
 * 0 and 1 pass the two stored values to static helpers. Any other kind logs an AppsFlyer event
 * named by the first value, with the second value's Bundle converted to a map. The secondary
 * constructor builds this logging variant, with the event name stored first.
 */
package com.kk.valtara.tradplus.ad.nativead

import android.os.Bundle
import app.bootstrap.AppContextHolder
import com.appsflyer.AppsFlyerLib
import com.tradplus.ads.base.bean.TPAdInfo
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

class EventLogDispatcher(
  val kind: Int,
  val primary: Any?,
  val secondary: Any?,
) : () -> Any? {
  constructor(params: Bundle?, eventName: String?) : this(2, eventName, params)

  override fun invoke(): Any? {
        when (kind) {
            0 -> return TradPlusNativeAdListener.onAdLoadedMessage(primary as String, secondary as TPAdInfo)
            1 -> return HandleInvocationsFromAdViewer.G(
              secondary as AdObject,
              primary as HandleInvocationsFromAdViewer,
            )
            else -> {
                AppsFlyerLib.getInstance().logEvent(
              AppContextHolder.instance.context,
              primary as String?,
              (secondary as Bundle?).takeIf { it?.isEmpty == false }?.let { bundle ->
                HashMap<String, Any?>().apply {
                  bundle.keySet().forEach { key ->
                    put(
                      key,
                      when (val value = bundle.get(key)) {
                        is String, is Double, is Int, is Float -> value
                        // A null Bundle value is replaced with an empty string, so the map holds
                        // no null values.
                        null -> ""
                        else -> value
                      },
                    )
                  }
                }
              } ?: emptyMap<String, Any?>(),
            )
                return Unit
            }
        }
  }
}
