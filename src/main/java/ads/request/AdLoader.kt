/*
 * Declares a loader with an oid and an ad unit that starts a load from an Activity.
 */
package ads.request

import android.app.Activity
import com.kk.valtara.config.AdUnit

interface AdLoader {
    val oid: String
    val adUnit: AdUnit

    fun load(activity: Activity, params: LoadParams)
}
