/*
 * Matches a requested dictionary against a fixed table of known packs and carries a delivery of
 * that pack through to its result. The constructor resolves packInfo once from the download data.
 * PackStateListener and PackFailureListener hold this handler and report outcomes to its listener.
 * On completion the pack path is looked up and passed, with the file name, to
 * PackDeliveryResultHandler. The asset pack manager is created lazily and then reused.
 */
package app.landefen

import android.content.Context
import android.util.Log
import app.appopen.MessageSupplier
import com.google.android.play.core.assetpacks.c_2
import com.bralerix.subtype.DictDownloadListener
import com.bralerix.subtype.PackDeliveryResultHandler

/**
 * These codes are reported through customErrorTag, so 1003 becomes custom_1003.
 */
const val ERROR_UNKNOWN = 1003
const val ERROR_ASSET_PATH_NULL = 1006

class PackDeliveryHandler(
    context: Context,
    val dictDownloadData: PackDictDownloadData,
    val listener: DictDownloadListener
) {

    /**
     * Parsed once: entries are trimmed, blanks dropped, and entries with fewer than five parts
     * skipped.
     */
    companion object {
        // Each entry: locale_engineType_dictType_version_dictSize
        val dictPacks: List<PackDeliveryDict> =
            """
            en_us_101_0_1_9382820,
            en_us_0_0_21_1730234,
            in_101_0_1_9523040,
            in_0_0_20_3981637,
            en_0_0_20_1730234,
            pt_br_101_0_1_8794801,
            pt_br_0_0_20_1734018,
            es_0_0_20_1842473,
            es_101_0_1_8983627,
            hi_0_0_20_1476391,
            af_0_0_20_531730,
            en_gb_0_0_20_1499433,
            en_gb_101_0_1_8513022,
            fr_0_0_20_2590151,
            fr_101_0_1_9249033,
            en_in_0_0_20_2136387,
            en_in_101_0_1_9163078,
            fil_101_0_1_8338090,
            fil_0_0_20_2418192,
            ar_0_0_20_4103107,
            ar_101_0_1_9150188,
            es_us_0_0_20_1711822,
            es_us_101_0_1_9548258
            """.split(",").map { it.trim() }.filter { it.isNotEmpty() }.mapNotNull { locale ->
                val parts = locale.split("_")
                // The last four parts are the numbers and the rest is the locale, so
                // en_us_101_0_1_9382820 gives locale en_us, engineType 101, dictType 0, version 1,
                // dictSize 9382820. A non-numeric field becomes 0.
                if (parts.size >= 5) {
                    PackDeliveryDict(
                        locale = parts.subList(0, parts.size - 4).joinToString("_"),
                        version = parts.getOrNull(parts.size - 2)?.toIntOrNull() ?: 0,
                        engineType = parts.getOrNull(parts.size - 4)?.toIntOrNull() ?: 0,
                        dictType = parts.getOrNull(parts.size - 3)?.toIntOrNull() ?: 0,
                        dictSize = parts.getOrNull(parts.size - 1)?.toLongOrNull() ?: 0
                    )
                } else null
            }

        /**
         * First entry whose locale matches ignoring case and whose version, engineType, dictType
         * and size all equal the request; null when data, dictInfo or a match is missing.
         */
        fun findMatchingPack(
            downloadData: PackDictDownloadData?
        ): PackDeliveryDict? {
            val downloadInfo = downloadData?.dictInfo ?: return null
            return dictPacks.firstOrNull {
                it.locale.equals(
                    downloadInfo.locale,
                    ignoreCase = true
                ) && it.version == downloadInfo.version &&
                        it.engineType == downloadInfo.engineType &&
                        it.dictType == downloadInfo.dictType && it.dictSize == downloadInfo.size
            }
        }

        fun customErrorTag(code: Int): String {
            return "custom_$code"
        }
    }

    val context: Context = context.applicationContext
    /**
     * When null, PackStateListener ignores every update.
     */
    val packInfo = findMatchingPack(dictDownloadData)
    val assetPackManagerLazy = lazy { MessageSupplier(this).get() }
    val stateListener = PackStateListener(this)

    /**
     * Failures are only logged, so the completion or failure handling that follows still runs.
     */
    fun unregisterListener() {
        try {
            getAssetPackManager().c(stateListener)
        } catch (e: Exception) {
            Log.w("DictDownload:Pack", "clearAssetPackListener:", e)
        }
    }

    fun getAssetPackManager(): c_2 {
        return assetPackManagerLazy.value
    }

    fun onAssetPackCompleted(
        assetPackManager: c_2,
        dictAssetPackName: String,
        dictAssetFileName: String
    ) {
        // A null location or path reports ERROR_ASSET_PATH_NULL and skips the result handler.
        val location = assetPackManager.b(dictAssetPackName)
        val assetPackPath = location?.d ?: run {
            Log.e("DictDownload:Pack", "onAssetPackCompleted: Failed to get assets path for $dictAssetPackName")
            listener.onLandeFenFailed(dictDownloadData, customErrorTag(ERROR_ASSET_PATH_NULL))
            return
        }

        val assetDictInfo = PackDictAssetInfo(
            assetPackPath = assetPackPath,
            dictFileName = dictAssetFileName
        )

        PackDeliveryResultHandler().handlePackDeliveryResult(listener.dictData, assetDictInfo)

    }
}
