/*
 * Produces one value per kind for the given target: a load log message, an asset pack manager, or
 * a refill log message.
 */
package app.appopen

import ad.scene.AdSceneController
import app.landefen.PackDeliveryHandler
import com.google.android.play.core.assetpacks.AssetPackManagerFactory

class MessageSupplier(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Each branch casts target unchecked, so a target that does not match its kind throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as BaseAdListener).let { "${it.oid} Max, onAdLoaded" }
        1 -> AssetPackManagerFactory.getInstance((target as PackDeliveryHandler).context)
        else -> (target as AdSceneController).run {
            "$oid refillIfPossible: activity is null, cannot refill"
        }
    }
}
