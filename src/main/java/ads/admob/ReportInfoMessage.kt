/*
 * Two-argument deferred producer that dispatches on kind and casts source and extra to the types
 * that kind expects. Kinds 0 to 4 return text or delegate to library helpers. Kind 5 writes a
 * custom theme as JSON to a file and returns null. Any other kind assembles a BufferedDiskCache
 * from an image pipeline module and a fetch context.
 */
package ads.admob

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus
import com.kk.valtara.tradplus.TradPlusLoader
import com.tradplus.ads.base.bean.TPAdError
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import com.unity3d.services.core.di.UnityAdsModule
import ads.revenue.reflection.RevenueReflectionRules
import com.facebook.imagepipeline.cache.BufferedDiskCache
import pipeline.ImageFetchContext
import pipeline.ImagePipelineModule

class ReportInfoMessage(val kind: Int, val source: Any?, val extra: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // source is one entry of the adapter map, and its key is the adapter name; the
                // status comes in separately through extra, not from the entry's value.
                val entry = source as Map.Entry<*, *>
                val adapter = entry.key as String
                val status = extra as AdapterStatus
                return "AdmobAdHelper-NextGen Adapter: $adapter, ${status.initializationState}, ${status.latency}, ${status.description}"
            }
            1 -> return TradPlusLoader.buildOneLayerLoadFailedMessage(source as TradPlusLoader, extra as TPAdError)
            2 -> return ServiceProvider.d1(source as UnityAdsModule, extra as ServicesRegistry)
            // The report's own toString follows its oid in the message.
            3 -> return (source as app.jallevan.report.JallevanReport).oid + ", JallevanReportListener onAdClicked: report: ${source}"
            4 -> {
                val sdkVersion = source as String
                val rules = extra as RevenueReflectionRules
                // Only the class names of the candidates and the names of the verified paths are
                // listed; the other rule parts print through their own toString.
                return "AdMobRevenueInspector rules, sdkVersion=$sdkVersion, " +
                    "candidates=${rules.candidates.map { it.className }}, " +
                    "bridges=${rules.bridgeTypes}, " +
                    "excludedFields=${rules.excludedFields}, " +
                    "excludedRootTypes=${rules.excludedRootTypes}, " +
                    "verifiedPaths=${rules.verifiedPaths.map { it.name }}"
            }
            5 -> {
                // Serializes the theme and stores it under a fixed file name, using extra as the
                // Context.
                val json = (source as com.bralerix.model.CustomTheme2).toJson().toString()
                com.bralerix.utils.app.FileUtils.writeString(extra as Context, "sSelectedCustomThemeNewFile", json)
                return null
            }
            else -> {
                val module = source as ImagePipelineModule
                val fetch = extra as ImageFetchContext
                val config = module.imageCacheConfig
                // The byte-buffer factory is chosen by the fetch context's memory chunk type, and
                // reads and writes use separate local-storage executors.
                val buffer = fetch.poolFactory.getPooledByteBufferFactory(fetch.memoryChunkType)
                val stream = fetch.poolFactory.pooledByteStreams
                val threadPool = fetch.executors
                val readExec = threadPool.forLocalStorageRead()
                val writeExec = threadPool.forLocalStorageWrite()
                // The stats tracker is passed last to BufferedDiskCache.
                val executor = fetch.statsTracker
                return BufferedDiskCache(config, buffer, stream, readExec, writeExec, executor)
            }
        }
    }
}
