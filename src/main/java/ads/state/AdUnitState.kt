/*
 * Records one ad unit's outcome: delegating oid, error, revenue, attribution and two display
 * flags. Instances come only from the nested builder, since the constructor is private. Callers
 * get a builder from builder(oid, adUnit), chain the setters and call build(). Fields that were
 * never set keep null, zero, empty text, EMPTY attribution or false. The short string leaves out
 * the oid and flags, while toString includes them.
 */
package ads.state

import ads.model.AdInstance
import com.kk.valtara.config.AdUnit
import com.kk.valtara.data.AdAttribution

class AdUnitState private constructor(
    val oid: String,
    val adUnit: AdUnit,
    val delegateOid: String?,
    val errorCode: Int,
    val errorMsg: String,
    val revenue: Double,
    val attribution: AdAttribution,
    val isFoldAdStyle: Boolean,
    val collapsible: Boolean,
) {
    /** The oid of the placement that delegated this unit's load: [delegateOid] under the callers' name. */
    val parentOid: String?
        get() = delegateOid

    /**
     * Another name for adUnit.
     */
    val unit: AdUnit
        get() = adUnit

    /**
     * Fields still at builder defaults are skipped, so zero errorCode, empty errorMsg and no other
     * values print as just "AdUnitState(<unit>)".
     */
    fun toShortString(): String =
        buildString {
            append("AdUnitState($adUnit")
            if (delegateOid != null) append(", delegateOid='$delegateOid'")
            if (errorCode != 0) append(", errorCode=$errorCode")
            if (errorMsg.isNotEmpty()) append(", errorMsg='$errorMsg'")
            if (revenue != 0.0) append(", revenue=$revenue")
            if (!attribution.isEmpty) append(", attribution=$attribution")
            append(")")
        }

    override fun toString(): String =
        buildString {
            append("AdUnitState(oid='$oid', adUnit=$adUnit")
            if (delegateOid != null) append(", delegateOid='$delegateOid'")
            if (errorCode != 0) append(", errorCode=$errorCode")
            if (errorMsg.isNotEmpty()) append(", errorMsg='$errorMsg'")
            if (revenue != 0.0) append(", revenue=$revenue")
            if (!attribution.isEmpty) append(", attribution=$attribution")
            append(", isFoldAdStyle=$isFoldAdStyle")
            append(", collapsible=$collapsible")
            append(")")
        }

    class AdUnitStateBuilder(
        val oid: String,
        val adUnit: AdUnit,
    ) {
        var delegateOid: String? = null
        var errorCode: Int = 0
        var errorMsg: String = ""
        /**
         * No chaining setter exists for revenue, so it is assigned directly; otherwise build()
         * passes 0.0.
         */
        var revenue: Double = 0.0
        var attribution: AdAttribution = AdAttribution.EMPTY
        var isFoldAdStyle: Boolean = false
        var collapsible: Boolean = false

        /**
         * Falls back to EMPTY when the instance has no attribution, so the built state never holds
         * a null attribution.
         */
        fun setAttribution(ad: AdInstance) = apply {
            attribution = ad.attribution ?: AdAttribution.EMPTY
        }

        /**
         * Takes only the attribution from the instance.
         */
        fun setAdInstance(ad: AdInstance) = setAttribution(ad)

        fun setAttribution(attribution: AdAttribution) = apply {
            this.attribution = attribution
        }

        fun setErrorMsg(errorMsg: String) = apply {
            this.errorMsg = errorMsg
        }

        fun setErrorCode(errorCode: Int) = apply {
            this.errorCode = errorCode
        }

        fun setDelegateOid(delegateOid: String?) = apply {
            this.delegateOid = delegateOid
        }

        fun setFoldAdStyle(isFoldAdStyle: Boolean) = apply {
            this.isFoldAdStyle = isFoldAdStyle
        }

        fun setCollapsible(collapsible: Boolean) = apply {
            this.collapsible = collapsible
        }

        /**
         * Copies the builder's current values, so later setter calls do not change states that
         * were already built.
         */
        fun build() = AdUnitState(oid, adUnit, delegateOid, errorCode, errorMsg, revenue, attribution, isFoldAdStyle, collapsible)
    }

    companion object {
        fun builder(
            oid: String,
            adUnit: AdUnit,
        ) = AdUnitStateBuilder(oid, adUnit)
    }
}
