package app.common.resource

import androidx.lifecycle.Observer

/** Observes a LiveData of [Event]s and hands each event's content on once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
