package wallpaperunlock

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The unlock step of a wallpaper screen. The host's state (shared with the activity) says whether
 * the wallpaper is unlocked and whether it unlocks by itself; this fragment's own state carries the
 * unlock request that app.callbacks.TaggedUiCallback starts.
 */
class WallpaperUnlockFragment : Fragment() {

    private val hostModel by activityViewModels<HostViewModel>()
    private val unlockModel by viewModels<UnlockViewModel>()

    fun getHostViewModel(): HostViewModel = hostModel

    fun getUnlockViewModel(): UnlockViewModel = unlockModel

    /** The unlock state of the host screen. */
    class HostViewModel : ViewModel() {
        val unlocked = MutableLiveData<Boolean>()

        /** Whether the unlock starts by itself, without the user's request. */
        var autoUnlock: Boolean = false

        fun isUnlocked(): Boolean = unlocked.value == true
    }

    /** One unlock request: where it came from, the intent that opened the screen, and whether it was automatic. */
    class UnlockRequest(val source: String, val intent: Intent?, val auto: Boolean)

    /** The pending unlock request; reset clears the previous one before a new request. */
    class UnlockViewModel : ViewModel() {
        private val mutableRequest = MutableLiveData<UnlockRequest?>()
        val request: LiveData<UnlockRequest?> = mutableRequest

        fun reset() {
            mutableRequest.value = null
        }

        fun requestUnlock(source: String, intent: Intent?, auto: Boolean) {
            mutableRequest.value = UnlockRequest(source, intent, auto)
        }
    }
}
