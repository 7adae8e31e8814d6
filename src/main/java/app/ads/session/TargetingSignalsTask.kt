/*
 * Runs one of two jobs, chosen by kind, on untyped source and target objects. Callers must pass
 * the types that the chosen branch casts to, or the cast throws.
 */
package app.ads.session

import com.explorestack.protobuf.adcom.Context
import focus.TaskRunner
import io.bidmachine.TargetingParams
import state.LazyValue

class TargetingSignalsTask(
    val kind: Int,
    val source: Any,
    val target: Any
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Copies city, zip and location from the targeting data onto the geo builder, skips
            // each null value and returns Unit. Any other kind applies pending requests and
            // returns the lazy value as a Boolean.
            0 -> {
                val data = source as TargetingParams.Data
                val geoBuilder = target as Context.Geo.Builder
                data.city?.let(geoBuilder::setCity)
                data.zip?.let(geoBuilder::setZip)
                // Latitude and longitude are narrowed to Float for the geo builder.
                data.deviceLocation?.let { location ->
                    geoBuilder.setLat(location.latitude.toFloat())
                    geoBuilder.setLon(location.longitude.toFloat())
                }
                Unit
            }

            else -> {
                (source as TaskRunner).applyPendingRequests()
                (target as LazyValue<*>).value as Boolean
            }
        }
}
