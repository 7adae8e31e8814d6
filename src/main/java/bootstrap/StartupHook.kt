package bootstrap

import androidx.lifecycle.ProcessLifecycleOwner
import com.bralerix.plugin.manager.ProcessLifecycleObserver

/**
 * Created once by App.onAppCreate on the main thread: hooks the app-wide process lifecycle, so
 * each return to the foreground clears the background flag and re-checks ad initialisation.
 */
class StartupHook {
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver())
    }
}
