/*
 * Holds optional billing, network, price and custom-parameter values that EventTracker.trackEvent
 * copies into an event, with custom parameters collected into a lazily created Struct builder.
 */
package app.track

import com.explorestack.protobuf.Struct
import util.ProtoValueWrapper

class StructMapper {

    @JvmField
    var billable: Boolean = false

    @JvmField
    var network: String? = null

    @JvmField
    var price: Double? = null

    @JvmField
    var customParams: Struct.Builder? = null

    fun fillCustomParams(customParams: Map<String?, Any?>?) {
        if (this.customParams == null) {
            this.customParams = Struct.newBuilder()
        }
        // A null map throws; entries whose value converts to null are skipped.
        for ((key, value) in customParams!!) {
            val protoValue = ProtoValueWrapper.toValue(value)
            if (protoValue != null) {
                this.customParams?.putFields(key, protoValue)
            }
        }
    }
}
