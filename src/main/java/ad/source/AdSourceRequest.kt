/*
 * Immutable bundle of ids, ad unit and logger passed to ad sources; toString leaves out the
 * logger.
 */
package ad.source

import com.kk.valtara.config.AdUnit
import taltatec.AdLogger

class AdSourceRequest(
    val oid: String,
    val adUnit: AdUnit,
    val adUnitListener: AdLogger,
    val delegateOid: String?,
) {
    override fun toString(): String {
        return "AdSourceRequest(oid='$oid', adUnit=$adUnit, delegateOid=$delegateOid)"
    }

}
