/*
 * Wraps one untyped target and serves as four different callbacks. Each override casts the target
 * to the type it needs. So only the override that matches what the holder was built with can work.
 */
package app.download.bridge

import app.callback.CallbackRegistry
import app.download.data.EventPayload
import app.event.EventCallback
import app.event.model.TrackedEvent
import app.event.report.EventReporter
import app.inject.Supplier
import app.listener.ListenerNotifier
import app.session.SessionInfo
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import io.bidmachine.BidMachine

/**
 * Shared callback holder; what [target] holds depends on which callback is used.
 */
class DownloadRecommendBinder(
    private val target: Any
) : ListenerNotifier.DialogCallback, EventCallback, Supplier<Any?>, CallbackRegistry.ConsumerCallback<EventListener> {

    /**
     * Uses the payload as the target, so this holder fits only invoke's cast to EventPayload. The
     * info argument is not kept.
     */
    constructor(info: EventListener.EventInfo, payload: EventPayload) : this(payload)

    override fun showDialog() {
        val fragment = target as DownloadRecommendFragment
        fragment.viewModel.openZalleRioPage(fragment.requireActivity())
    }

    override fun reportEvent(time: Long, event: TrackedEvent) {
        EventReporter.report(time, event, (target as SessionInfo).reportTarget)
    }

    override fun get(): Any? {
        return BidMachine.m(target as Boolean)
    }

    override fun invoke(listener: EventListener) {
        listener.onEvent(target as EventPayload)
    }

}
