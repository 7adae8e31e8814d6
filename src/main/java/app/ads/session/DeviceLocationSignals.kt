/*
 * Copies the device location into masked signal fields. Each coordinate, the accuracy and the fix
 * time is turned into bytes, passed through the privacy masker and set on the builder as a string
 * value.
 */
package app.ads.session

import android.location.Location
import encoding.PrimitiveEncoder
import encoding.ProtoValueWrapper
import io.bidmachine.DeviceParams
import io.bidmachine.protobuf.sdk.MaskedSignals

class DeviceLocationSignals(
    val locationSupplier: DeviceParams.l,
    val signalsBuilder: MaskedSignals.Builder,
    val privacyDataMasker: PrivacyDataMasker
) : () -> Unit {
    override fun invoke() {
        // No field is written when the supplier returns null.
        val location = locationSupplier() as Location? ?: return
        // Coordinates are narrowed from Double to Float before encoding, and accuracy is truncated
        // to Int, so 12.9 m becomes 12.
        signalsBuilder.setDeviceLat(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.floatToBytes(location.latitude.toFloat()))))
        signalsBuilder.setDeviceLon(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.floatToBytes(location.longitude.toFloat()))))
        signalsBuilder.setAccuracy(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.intToBytes(location.accuracy.toInt()))))
        signalsBuilder.setLastfix(ProtoValueWrapper.toStringValue(privacyDataMasker.mask(PrimitiveEncoder.longToBytes(location.time))))
    }
}
