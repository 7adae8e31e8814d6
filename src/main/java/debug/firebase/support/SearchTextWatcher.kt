/*
 * Debounces search input for DebugFirebaseActivity. Each edit cancels the pending BridgeTask.
 * Blank text closes the popup; any other text schedules a new task with the trimmed keywords after
 * coroutineDelayDelayed.
 */
package debug.firebase.support

import android.text.Editable
import android.text.TextWatcher
import com.kk.debug.tools.firebase.DebugFirebaseActivity
import com.moloco.sdk.internal.unity_bridge.internal.BridgeTask

class SearchTextWatcher(private val activity: DebugFirebaseActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Cancelling first means that quickly typing "ab" runs the task only for "ab", not for
        // "a".
        activity.unityBridge?.let { activity.handlerDelayed.removeCallbacks(it) }
        // Input made only of whitespace trims to empty and is treated as blank.
        val keywords = editable?.toString()?.trim() ?: ""
        if (keywords.isEmpty()) {
            activity.dismissPopup()
            return
        }
        activity.unityBridge = BridgeTask(3, activity, keywords)
        activity.handlerDelayed.postDelayed(activity.unityBridge!!, activity.coroutineDelayDelayed)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
