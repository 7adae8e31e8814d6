/*
 * Produces one object per index for use as a lazy initializer. Index 0 supplies the DisplayState
 * held by CategoryStore.fetcherLazy and needs the app context to be set already, or the !! throws.
 */
package app.provider

import app.service.loader.CoilServiceLoaderTargets
import app.api.DisplayState
import app.bootstrap.AppContextHolder
import coil3.annotation.InternalCoilApi
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x
import com.unity3d.services.core.di.ServiceProvider

@OptIn(InternalCoilApi::class)
class FetcherFactory(val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> DisplayState(AppContextHolder.instance.context!!)
            // Index 1 returns only this fixed message text.
            1 -> "EmbeddedAdRefreshTask: oid is empty, skip refresh"
            2 -> x.a()
            3 -> ServiceProvider.v1()
            else -> {
                // Entries whose type() is null are dropped; the rest become pairs, highest
                // priority() first.
                CoilServiceLoaderTargets.a.value
                    .sortedByDescending { it.priority() }
                    .mapNotNull { target ->
                        val scriptMapping = target.factory()
                        // factory() has already run for this target even when it is dropped here.
                        // The sort is stable, so targets with equal priorities keep their source
                        // order.
                        val jsonSupplier = target.type()
                        if (jsonSupplier != null) {
                            scriptMapping to jsonSupplier
                        } else {
                            null
                        }
                    }
            }
        }
    }
}
