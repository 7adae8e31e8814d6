package ads.admob

import android.os.Bundle

/** Debug line for the custom targeting extras sent with a request of [oid]. */
class CustomTargetingMessage(val oid: String, val extras: Bundle) : () -> String {
    override fun invoke(): String = "$oid, custom targeting: $extras"
}
