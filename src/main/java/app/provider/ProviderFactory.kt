/*
 * Creates an object per index. Index 0 supplies the CustomerIdentity in CategoryStore.clientLazy
 * and needs the app context to be set. The fallback returns a Gson that writes null fields instead
 * of omitting them.
 */
package app.provider

import app.api.CustomerIdentity
import app.bootstrap.AppContextHolder
import app.cache.CacheHolder
import com.google.gson.GsonBuilder
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.services.core.di.ServiceProvider

class ProviderFactory(val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> CustomerIdentity(AppContextHolder.instance.context!!)
            1 -> HandleInvocationsFromAdViewer.c()
            2 -> ServiceProvider.O2()
            3 -> CacheHolder.instance.value
            else -> GsonBuilder().serializeNulls().create()
        }
    }
}
