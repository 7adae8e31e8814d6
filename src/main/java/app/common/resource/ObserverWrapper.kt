/*
 * LiveData observer that passes Event content to the callback only on first delivery, skipping
 * consumed or null content.
 */
package app.common.resource

import androidx.lifecycle.Observer

class ObserverWrapper<T>(val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
