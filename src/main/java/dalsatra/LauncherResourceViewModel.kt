package dalsatra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ixvafen.DalsaTraManager
import com.bralerix.plugin.track.TrackSpec
import track.logEvent

/**
 * Tracks events on the launcher resource page.
 */
class LauncherResourceViewModel : ViewModel() {
    private val pageName = "launcher_resource"
    val resourceTypes = MutableLiveData<List<String>>()
    val resourceTypesLiveData: LiveData<List<String>> = resourceTypes
    /** The position of the resource page on screen among [resourceTypes]. */
    val currentIndex = MutableLiveData<Int>()
    /** Set once the user has moved the guide on from a resource page. */
    var hasClicked = false
    /**
     * Keyed by the raw data string, so each string logs "show" at most once per ViewModel.
     */
    private val shownResources = HashMap<String, Boolean>()                                                       /* 展示资源 */
    private var shownCount = 0
    private var hasLoaded = false

    /** True until the first page is selected; that selection has no page left to log a slide for. */
    var isInitialSelection = true

    /** The page selected last, whose resource a slide away logs; -1 before any selection. */
    @JvmField var lastPosition = -1

    companion object {
        /**
         * "resource_2" maps to "sydatia" and "resource_3" maps to "sticker". Any other value,
         * including unknown ones, maps to "keyboard".
         */
        fun resourceTypeName(data: String): String {
            return when (data) {
                "resource_2" -> "sydatia"
                "resource_3" -> "sticker"
                else -> "keyboard"
            }
        }

    }

    /**
     * Clicks are not de-duplicated and are logged on every call.
     */
    fun trackClick(title: String) {
        logEvent(
            pageName, "click",
            TrackSpec().apply {
                this.pageName = this@LauncherResourceViewModel.pageName
                this.title = resourceTypeName(title)
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )
    }

    fun trackShow(data: String) {
        // A repeated show of the same data returns here without logging.
        if (shownResources[data] == true) return
        shownResources[data] = true
        logEvent(
            pageName, "show",
            TrackSpec().apply {
                this.pageName = this@LauncherResourceViewModel.pageName
                this.title = resourceTypeName(data)
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )
    }

    /**
     * Slides are not de-duplicated and are logged on every call.
     */
    fun trackSlide(title: String) {
        logEvent(
            pageName, "slide",
            TrackSpec().apply {
                this.pageName = this@LauncherResourceViewModel.pageName
                this.title = resourceTypeName(title)
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )
    }

}
