/*
 * Keeps a list of ad event listeners for each oid in a concurrent map and sends load and show
 * failures to them. addListener matches entries by their unwrapped delegate, so a plain listener
 * can take the place of a ForwardingAdListener around the same object. It also registers lifecycle
 * listeners with their oid. Both notify methods skip forwarding wrappers and call the caller's
 * listener at most once more. removeListener drops an oid's entry once its list is empty;
 * removeListeners drops the entry outright.
 */
package ad.listener

import taltatec.AdEventListener
import taltatec.ForwardingAdListener
import taltatec.LifecycleAdListener
import valtara.ui.DebugFlags
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

private const val TAG = "ValtaRa"

object AdListenerRegistry {
    /**
     * Copy-on-write lists let the notify methods iterate a snapshot while listeners are added or
     * removed.
     */
    @JvmField
    val listenersByOid = ConcurrentHashMap<String, CopyOnWriteArrayList<AdEventListener>>()

    fun addListener(oid: String, listener: AdEventListener) {
        val list = listenersByOid.computeIfAbsent(oid) { CopyOnWriteArrayList() }

        val newIsForwarding = listener is ForwardingAdListener
        val newDelegate = if (listener is ForwardingAdListener) listener.delegate else listener

        // Matches by identity of delegates: a list holding Forwarding(A) matches both a new A and
        // a new Forwarding(A).
        val sameCategoryOrDuplicate = list.firstOrNull { current ->
            val unwrapped = if (current is ForwardingAdListener) current.delegate else current
            unwrapped === newDelegate
        }

        // A plain listener replaces a forwarding wrapper around the same delegate.
        val shouldAdd = if (sameCategoryOrDuplicate != null) {
            val existing = sameCategoryOrDuplicate
            if (!newIsForwarding && existing is ForwardingAdListener) {
                list.remove(existing)
                true
            } else {
                // Any other match is dropped, such as a second A, or a wrapper added over an
                // existing plain A.
                false
            }
        } else {
            true
        }

        if (shouldAdd) {
            if (listener is LifecycleAdListener) {
                listener.registerOid(oid)
            }
            // Uses compute rather than adding to the captured list: if removeListener dropped the
            // emptied entry in between, current is null and the list is put back with the
            // listener.
            listenersByOid.compute(oid) { _, current -> (current ?: list).apply { add(listener) } }
        }
        // Nothing is logged unless DEBUG is loggable for the tag, and the detail line also needs
        // DebugFlags.enabled.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(TAG, "記錄 addListener: oid=$oid, listener=$listener, added=$shouldAdd")
            }
            logAllListeners()
        }
    }

    fun notifyLoadFailed(
        errorCode: Int,
        listener: AdEventListener?,
        oid: String,
        errorMsg: String,
    ) {
        val visited = HashSet<AdEventListener>()
        listenersByOid[oid]?.forEach {
            // Wrappers get no failure callbacks; a wrapped object is reached only if it is
            // registered plain or passed as listener.
            if (it is ForwardingAdListener) return@forEach
            if (visited.add(it)) it.onAdLoadFailedWithCode(errorCode, oid, errorMsg)
        }
        // visited keeps a listener that is already in the list from being called twice; passing a
        // registered A calls A once.
        if (listener != null && visited.add(listener)) {
            listener.onAdLoadFailedWithCode(errorCode, oid, errorMsg)
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(TAG, "記錄 onAdLoadFailedWithCode: errorCode=$errorCode, listener=$listener, oid=$oid, message=\"$errorMsg\"")
            }
            logAllListeners()
        }
    }

    fun notifyShowFailed(
        errorCode: Int,
        listener: AdEventListener?,
        oid: String,
        errorMsg: String,
    ) {
        val visited = HashSet<AdEventListener>()
        listenersByOid[oid]?.forEach {
            if (it is ForwardingAdListener) return@forEach
            if (visited.add(it)) it.onAdShowFailedWithCode(errorCode, oid, errorMsg)
        }
        if (listener != null && visited.add(listener)) {
            listener.onAdShowFailedWithCode(errorCode, oid, errorMsg)
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(TAG, "記錄 onAdShowFailedWithCode: errorCode=$errorCode, listener=$listener, oid=$oid, message=\"$errorMsg\"")
            }
            logAllListeners()
        }
    }

    fun removeListener(oid: String, listener: AdEventListener) {
        listenersByOid[oid]?.let { list ->
            list.removeAll { it === listener }
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(TAG, "記錄 removeListener: oid=$oid, listener=$listener")
            }
            logAllListeners()
        }
        // computeIfPresent removes the entry only if the list is still empty at that atomic step,
        // so a concurrent add is not lost.
        listenersByOid.computeIfPresent(oid) { _, current -> if (current.isEmpty()) null else current }
    }

    fun removeListeners(oid: String) {
        listenersByOid.remove(oid)
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            if (DebugFlags.enabled) {
                Log.d(TAG, "記錄 removeListeners: oid=$oid")
            }
            logAllListeners()
        }
    }

    fun logAllListeners() {
        listenersByOid.forEach { (oid, listeners) ->
            if (DebugFlags.enabled) {
                Log.d(TAG, "oid=$oid, size=${listeners.size}, listeners=$listeners")
            }
        }
    }

    // Prefers the second value when it is non-empty, otherwise returns the first.
    fun effectiveOid(fallback: String, value: String?): String {
        if (!value.isNullOrEmpty()) return value
        return fallback
    }
}
