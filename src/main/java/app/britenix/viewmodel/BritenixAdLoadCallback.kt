/*
 * Reports an ad impression to the fragment's view model, which updates the ad row at the stored
 * position.
 */
package app.britenix.viewmodel

import taltatec.AdEventListener

internal class BritenixAdLoadCallback(private val fragment: BritenixListFragment, private val position: Int) : AdEventListener {
    override fun onAdImpression(oid: String) {
        fragment.getViewModel().updateItemAd(position, fragment.britenixType)
    }
}
