/*
 * Defines what the unlock sheet needs from its owner: the ad strategy and task, the required
 * count, the completion callback and attach or detach calls.
 */
package unlock

import ad.control.BaseNativeAdStrategy
import ad.control.OidAd

interface UnlockHost {
    fun getUnlockConfig(): BaseNativeAdStrategy

    fun getRequiredCount(): Int

    fun getDownloadTask(): OidAd

    fun setOid(oid: String)

    fun onUnlockComplete()

    fun attach(fragment: UnlockBottomSheetFragment?)

    fun detach()
}
