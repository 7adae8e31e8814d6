package ads.request

import android.app.Activity
import com.kk.valtara.config.AdUnit

/**
 * Loader for one ad unit, identified by its oid.
 */
interface AdLoader {
    fun getOid(): String
    fun getAdUnit():AdUnit

    fun load(activity: Activity, params: LoadParams)
}
