/*
 * Runs one deferred job chosen by mode, taking its inputs as four untyped slots that each branch
 * casts to the types it needs. Mode 0 updates a NativeInterAd's attribution and revenue from a
 * paid event and forwards a report. Every other mode saves a user id file and metadata for a
 * namespace. Slots filled in the wrong order fail with ClassCastException only when run()
 * executes, not when the task is built.
 */
package app.ads.event

import ads.admob.AdsUtils
import ads.util.AdHelper
import admob.report.AdmobReport
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.admob.ad.nativeinter.NativeInterAd
import com.kk.valtara.data.AdAttribution
import ioutil.StreamUtils
import usermeta.MetadataRequest
import usermeta.SafeJsonObject
import usermeta.UserMetadataStore
import usermeta.UserRolloutAssignment
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class DeferredTask(
    private val mode: Int,
    private val source: Any?,
    private val key: Any?,
    private val target: Any?,
    private val extra: Any?
) : Runnable {
    override fun run() {
        // Mode 0 applies a paid event to the ad; any other mode persists user metadata.
        when (mode) {
            0 -> {
                val responseInfo = source as ResponseInfo
                val attribution = key as AdAttribution
                val ad = target as NativeInterAd
                val adValue = extra as AdValue
                // The ad and the report both receive the attribution returned here, not the one
                // captured when the task was built.
                AdsUtils.resolveAttribution(responseInfo, attribution).let { resolvedAttribution ->
                    ad.updateAttribution(resolvedAttribution)
                    ad.setRevenue(AdHelper.getRevenueUsd(adValue))
                    // Only units on the revenue load strategy get a refresh; others keep the value
                    // set just above.
                    if (ad.adUnit.isRevenueLoadStrategy) {
                        ad.refreshAdRevenue(AdHelper.getRevenueUsd(adValue))
                    }
                    val report = AdmobReport(
                        ad.reportOid, 5,
                        ad.adUnit.value, resolvedAttribution, adValue
                    )
                    AdsUtils.forwardOtherReport(report)
                    // Compare-strategy units also store the same USD revenue as a double under the
                    // id built from their ad unit.
                    if (ad.adUnit.isCompareLoadStrategy) {
                        ad.putPreferencesDouble(
                            AdsUtils.buildRevenueId(ad.adUnit),
                            AdHelper.getRevenueUsd(adValue)
                        )
                    }
                }
            }

            else -> {
                val mutableUserData = source as MetadataRequest
                val userId = mutableUserData.userId.reference
                val namespace = key as String
                val userMetadataStore = mutableUserData.store
                // The id file is written only when a user id is present; the map and list steps
                // below run either way.
                if (userId != null) {
                    // The reference is read again instead of reusing userId, so the file gets the
                    // value the reference holds at this point.
                    val currentUserId = mutableUserData.userId.reference
                    val userDataFile = userMetadataStore.storage.fileFor(namespace, "user-data")
                    var bufferedWriter: BufferedWriter? = null
                    try {
                        // The file holds one JSON object with a single userId field, and
                        // FileOutputStream replaces any earlier contents.
                        val pairs = SafeJsonObject()
                        pairs.put("userId", currentUserId)
                        val serialized = pairs.toString()
                        bufferedWriter = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(userDataFile),
                                UserMetadataStore.CHARSET
                            )
                        )
                        bufferedWriter.write(serialized)
                        bufferedWriter.flush()
                    } catch (e: Exception) {
                        // Failures while serializing or writing are logged and swallowed, so the
                        // metadata steps below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        StreamUtils.closeOrLog(
                            bufferedWriter,
                            "Failed to close user metadata file."
                        )
                    }
                }
                val userStrings = target as MutableMap<String, String>
                // Empty maps and lists are skipped, leaving stored data for the namespace
                // untouched.
                if (!userStrings.isEmpty()) {
                    userMetadataStore.putMap(namespace, userStrings, false)
                }
                val userRolloutAssignments = extra as MutableList<UserRolloutAssignment>
                if (!userRolloutAssignments.isEmpty()) {
                    userMetadataStore.putList(namespace, userRolloutAssignments)
                }
            }
        }
    }

}
