/*
 * Backs the install guide's style page. load starts loadStylesTask, which publishes the style
 * items and clears the loading flag. startDelayTask starts styleDelayTask, which after a wait
 * publishes an empty list if loading has not yet ended. Both jobs are kept so onCleared can cancel
 * them together with the view model, and the tracking methods log next, select and unselect events
 * with the config and order keys.
 */
package dalsatra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.install.model.LaunchPageItem
import app.ixvafen.DalsaTraManager
import com.bralerix.plugin.track.TrackSpec
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import track.logEvent

class AppInstallGuidStyleViewModel : ViewModel() {
    val pageName = "style_choose"
    internal var styleJob: Deferred<Unit>? = null                                                    /* 风格列表任务 */
    internal var delayJob: Deferred<Unit>? = null                                                    /* 风格获取数据延迟任务 */
    internal val loadingState = MutableLiveData<Boolean>()                                           /* loading 状态 */
    val loadingStateLiveData: LiveData<Boolean> = loadingState
    internal val styleItems = MutableLiveData<List<LaunchPageItem>>()
    val styleItemsLiveData: LiveData<List<LaunchPageItem>> = styleItems                       /* 样式项 */


    fun load() {
        // Replaces any earlier styleJob reference without cancelling it, so onCleared cancels only
        // the latest load.
        styleJob = viewModelScope.async {
            loadStylesTask()
        }
    }

    fun startDelayTask() {
        delayJob = viewModelScope.async {
            styleDelayTask()
        }
    }

    override fun onCleared() {
        styleJob?.cancel()
        delayJob?.cancel()
    }


    fun trackNextClick(selectItems: ArrayList<LaunchPageItem>) {
        val sb = StringBuilder()
        // Joins the selected titles with underscores in list order, so titles A, B and C give
        // A_B_C; an empty selection gives an empty title.
        selectItems.forEachIndexed { index, styleItem ->
            sb.append(styleItem.item.title)
            if (index != selectItems.size -1) {
                sb.append("_")
            }
        }

        logEvent(
            pageName, "next_click",
            TrackSpec().apply {
                this.pageName = this@AppInstallGuidStyleViewModel.pageName
                this.title = sb.toString()
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )

    }

    /** Reports a style the user just selected. */
    fun eventSelect(item: LaunchPageItem) = trackItemEvent("select", item)

    /** Reports a style the user just unselected. */
    fun eventUnselect(item: LaunchPageItem) = trackItemEvent("unselect", item)

    private fun trackItemEvent(action: String, item: LaunchPageItem) {
        logEvent(
            pageName, action,
            TrackSpec().apply {
                this.pageName = this@AppInstallGuidStyleViewModel.pageName
                // A missing title is logged as an empty string.
                this.title = item.item.title ?: ""
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )
    }
}
