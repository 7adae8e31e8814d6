/*
 * Sends analytics events as SDKEvent protobuf messages posted to a configured URL. trackEvent
 * gathers times, billing and custom fields, then calls sendEvent with the tracking object's
 * configuration and, only if that returns false, with the tracker's own configuration. sendEvent
 * sends only when the configuration lists the action and has a non-empty URL; it then dispatches a
 * local action event, builds the message and issues a POST. Any throwable inside sendEvent goes to
 * Dispatcher.dispatchError and yields false.
 */
package app.track

import com.explorestack.protobuf.Struct
import core.Clock
import core.Dispatcher
import core.Network2
import io.bidmachine.AdsType
import io.bidmachine.ApiRequest
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.AdExtension.EventConfiguration
import io.bidmachine.protobuf.analytics.events.SDKEvent
import io.bidmachine.protobuf.sdk.Error
import util.Log2
import util.ProtoValueWrapper
import util.TimeUtils

open class EventTracker(eventConfiguration: EventConfiguration?) {
    @JvmField
    var eventConfiguration: EventConfiguration? = null

    constructor() : this(null) {}

    init {
        // A configuration identical by reference to the protobuf default instance is stored as
        // null, so sendEvent treats it as absent.
        this.eventConfiguration =
            if (eventConfiguration === EventConfiguration.getDefaultInstance()) {
                null
            } else {
                eventConfiguration
            }
    }

    fun trackEvent(
        trackingObject: TrackingObject,
        trackEventType: TrackEventType,
        timeBounds: EventTimes?,
        adType: AdsType?,
        error: Log2?,
        structMapper: StructMapper?
    ) {
        // Errors marked not trackable end the call with nothing dispatched or sent.
        if (error != null && !error.trackable) {
            return
        }
        val startTime: Long
        val finishTime: Long
        // Without time bounds both times are the same Clock.now() reading, so the event has zero
        // duration.
        if (timeBounds != null) {
            startTime = timeBounds.startTime
            finishTime = timeBounds.finishTime
        } else {
            startTime = Clock.now()
            finishTime = startTime
        }
        var billable = false
        var network: String? = null
        var price: Double? = null
        var customParams: Struct? = null
        // Without a mapper the event is non-billable with no network, price or custom params; the
        // Struct is built once and reused by both attempts.
        if (structMapper != null) {
            billable = structMapper.billable
            network = structMapper.network
            price = structMapper.price
            customParams = structMapper.customParams?.build()
        }
        val action = trackEventType.actionValue
        // A throw inside the first attempt also returns false, so the fallback runs even after a
        // partial dispatch.
        if (!sendEvent(
                trackingObject.eventConfiguration,
                action,
                billable,
                startTime,
                finishTime,
                adType,
                network,
                price,
                customParams,
                error
            )
        ) {
            sendEvent(
                eventConfiguration,
                action,
                billable,
                startTime,
                finishTime,
                adType,
                network,
                price,
                customParams,
                error
            )
        }
    }

    companion object {
        @JvmStatic
        fun sendEvent(
            eventConfiguration: EventConfiguration?,
            action: Int,
            billable: Boolean,
            startTime: Long,
            finishTime: Long,
            adType: AdsType?,
            network: String?,
            price: Double?,
            customParams: Struct?,
            error: Log2?
        ): Boolean {
            return try {
                // All three checks must pass; for example action 3 against an actionsList of 1 and
                // 2 returns false with nothing dispatched.
                if (eventConfiguration != null &&
                    eventConfiguration.actionsList.contains(action) &&
                    !eventConfiguration.url.isNullOrEmpty()
                ) {
                    if (error == null) {
                        // The local event is dispatched before the message is built, so listeners
                        // see it even if a later step throws.
                        Dispatcher.dispatch(ActionEvent2(action))
                    } else {
                        Dispatcher.dispatch(ActionErrorEvent(action, error))
                    }
                    val sdkEventBuilder = SDKEvent.newBuilder()
                        .setAction(action)
                        .setBillable(billable)
                        .setContext(eventConfiguration.context)
                        .setStartTime(TimeUtils.toTimestamp(startTime))
                        .setFinishTime(TimeUtils.toTimestamp(finishTime))
                    // Optional fields are set only when present; an empty network string is left
                    // out like null.
                    if (adType != null) {
                        sdkEventBuilder.setAdType(ProtoValueWrapper.toStringValue(adType.name))
                    }
                    if (!network.isNullOrEmpty()) {
                        sdkEventBuilder.setNetwork(ProtoValueWrapper.toStringValue(network))
                    }
                    if (price != null) {
                        sdkEventBuilder.setPrice(price)
                    }
                    if (customParams != null) {
                        sdkEventBuilder.setCustomParams(customParams)
                    }
                    if (error != null) {
                        val builder = Error.newBuilder()
                            .setError(
                                Error.Data.newBuilder()
                                    .setCode(error.code)
                                    .setDescription(error.description).build()
                            )
                        val reason = error.reason
                        // The nested reason is added only when the error carries one.
                        if (reason != null) {
                            builder.setReason(
                                Error.Data.newBuilder()
                                    .setCode(reason.code)
                                    .setDescription(reason.description).build()
                            )
                        }
                        sdkEventBuilder.setError(builder)
                    }
                    // The request result is not inspected; true means only that a request was
                    // issued without throwing.
                    ApiRequest.Builder<SDKEvent>().url(eventConfiguration.url)
                        .setMethod(Network2.HttpMethod.Post)
                        .setDataBinder(ApiRequest.ApiEventDataBinder())
                        .setRequestData(sdkEventBuilder.build())
                        .request()
                    return true
                }
                false
            } catch (throwable: Throwable) {
                // Failures are reported instead of propagated, and the false result lets
                // trackEvent try its other configuration.
                Dispatcher.dispatchError(throwable)
                false
            }
        }
    }
}
