package themedownload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.plugin.track.TrackSpec
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import theme.ThemeManager

/**
 * The state of the theme download page: the theme being downloaded, its progress, whether it
 * failed (a tip shows) and whether it is downloaded.
 */
class ThemeDownloadViewModel : ViewModel() {

    var theme: Theme? = null
    var pageName: String = ""
    var themeName: String = ""
    var packageName: String = ""
    var downloadUrl: String? = ""

    /** The download's progress, 0-100. */
    val progress = MutableLiveData<Int>()
    val uiActions: LiveData<Int> = progress

    /** True when the download failed and the page says so. */
    val showTip = MutableLiveData<Boolean>()
    val uiEvents: LiveData<Boolean> = showTip

    /** True while the download runs. */
    val loading = MutableLiveData<Boolean>()
    val pageEvents: LiveData<Boolean> = loading

    private val downloaded = MutableLiveData<Boolean>()

    /** True once the theme is downloaded (ready to apply). */
    val pageData: LiveData<Boolean> = downloaded

    /** Reads again whether the theme is here; a theme that is here ends the loading. */
    fun refreshState() {
        val ready = packageName.isNotEmpty() && ThemeManager.getInstance().canApply(packageName)
        if (ready) {
            loading.value = false
        }
        downloaded.value = ready
    }

    /** The page's event parameters: where it was opened from and which theme it shows. */
    fun buildTrackSpec(): TrackSpec = TrackSpec().apply {
        pageName = this@ThemeDownloadViewModel.pageName
        type = "keyboard"
        title = themeName.ifEmpty { "0" }
        key = theme?.key ?: "0"
    }
}
