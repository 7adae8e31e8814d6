/*
 * Holds an oid, its ad unit and an optional delegate oid for a load request.
 */
package ads.request

import com.kk.valtara.config.AdUnit

class AdUnitRequest(
    val oid: String,
    val adUnit: AdUnit,
    val delegateOid: String?
) {
    override fun toString(): String {
        return "AdUnitRequest(oid='$oid', adUnit=$adUnit, delegateOid=$delegateOid)"
    }
}
