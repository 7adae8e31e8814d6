package app.provider

import app.service.loader.w_2
import app.api.DisplayState
import app.bootstrap.AppContextHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x
import com.unity3d.services.core.di.ServiceProvider
import ha.r

class FetcherFactory(val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // Throws NullPointerException while the holder's context is still null.
            0 -> DisplayState(AppContextHolder.instance.context!!)
            1 -> "EmbeddedAdRefreshTask: oid is empty, skip refresh"
            2 -> x.a()
            3 -> ServiceProvider.v1()
            else -> {
                // Entries whose type() is null are dropped; the rest become pairs in the order set
                // by r().
                w_2.a.value
                    .sortedWith(r())
                    .mapNotNull { target ->
                        val scriptMapping = target.a()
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
