/*
 * Wraps one deferred action as a no-argument function: kind picks the action and payload is its
 * only input, cast to the type that action needs. Kinds 0 to 2 pass the cast payload to one static
 * call and return its result; any other kind logs an ad click event for a media item and returns
 * Unit.
 */
package com.kk.valtara.tradplus.ad.banner

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g_2
import app.provider.SharedState
import pellevex.data.PellevexTypeMapper
import com.bralerix.pellevex.data.model.MediaItemUIModel
import com.bralerix.plugin.track.TrackSpec
import track.logEvent
import track.setSource
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import kotlin.jvm.internal.Ref

internal class DispatchThunk(
    private val payload: Any?,
    private val kind: Int,
) : () -> Any? {
    /**
     * A payload that does not match its kind's cast throws ClassCastException when invoked, not
     * when the thunk is built.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> TradPlusBannerLoader.onLoadingWaitTimedOutMessage(payload as TradPlusBannerLoader)
        1 -> {
            g_2.b.b(payload as Ref.ObjectRef<*>)
        }
        2 -> ServiceProvider.U1(payload as ServicesRegistry)
        else -> {
            val pendingKeys = SharedState.pendingKeys
            val model = payload as MediaItemUIModel
            val pellevexType = model.pellevexType
            val spec = TrackSpec()
            spec.key = model.mediaItem.id
            spec.title = model.mediaItem.title.orEmpty()
            spec.setSource(PellevexTypeMapper.sourceOf(pellevexType))
            logEvent("pellevex", "ad_click", spec)
            Unit
        }
    }
}
