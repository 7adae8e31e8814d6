/*
 * Writes user targeting data into masked signal fields. City and zip are encoded as string bytes
 * and the location as two float-byte values. Each value is passed through the privacy masker and
 * set on the builder as a string value.
 */
package app.ads.session

import encoding.PrimitiveEncoder
import encoding.ProtoValueWrapper
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals

class UserTargetingSignals(
    val targetingData: TargetingParams.Data,
    val signalsBuilder: MaskedSignals.Builder,
    val privacyDataMasker: PrivacyDataMasker
) : () -> Unit {
    override fun invoke() {
        // Each field is optional, and a null city, zip or location leaves that builder field
        // unset.
        targetingData.city?.let { city ->
            signalsBuilder.setUserCity(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.stringToBytes(city))))
        }
        targetingData.zip?.let { zip ->
            signalsBuilder.setUserZip(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.stringToBytes(zip))))
        }
        // Latitude and longitude come from the same location, so this method sets both or neither.
        targetingData.deviceLocation?.let { location ->
            signalsBuilder.setUserLat(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.floatToBytes(location.latitude.toFloat()))))
            signalsBuilder.setUserLon(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.floatToBytes(location.longitude.toFloat()))))
        }
    }
}
