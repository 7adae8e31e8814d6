package wallpaper.log

import ad.control.AdSession2
import android.app.Activity

class DetailExitIn(oid: String, useCdKey: Boolean) : AdSession2(oid, useCdKey) {

    companion object {
        /**
         * Shared session instance, and this one never uses the cd key.
         */
        val EVENT = DetailExitIn("wp_detail_exit_i", false)

        /**
         * Leaves a wallpaper detail page: the exit interstitial is shown when one is ready, and
         * the activity finishes either way.
         */
        fun finishWithAd(activity: Activity) {
            EVENT.showAd(activity)
            activity.finish()
        }
    }
}
