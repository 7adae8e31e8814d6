package logging

import ads.request.AdLoader
import ads.request.LoadParams
import android.app.Activity
import android.util.Log
import com.kk.valtara.config.AdUnit
import valtara.ui.DebugFlags

/**
 * Wraps the loader a source made for one unit and logs each load request before passing it on.
 */
class LoggingAdLoader(val loader: AdLoader) : AdLoader {

    override val oid: String get() = loader.oid

    override val adUnit: AdUnit get() = loader.adUnit

    override fun load(activity: Activity, params: LoadParams) {
        if (DebugFlags.enabled) {
            Log.i("ValtaRa", "$oid load $adUnit")
        }
        loader.load(activity, params)
    }
}
