package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remoteconfig.isFlagOn
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigStore
import com.bralerix.data.model.keyboard.HomeCategory
import ui.holder.LoadState

/**
 * 键盘主页面ViewModel，负责分类数据的加载与状态管理
 * 数据来源：服务端配置化 + supertheme配置
 */
class KeyboardHomeViewModel : ViewModel() {
    /**
     * The mutable fields are posted from background work. Observers use the read-only Live views.
     */
    val loadState = MutableLiveData<LoadState>()
    val loadStateLive: LiveData<LoadState> get() = loadState

    val categories = MutableLiveData<List<HomeCategory>>()
    val categoriesLive: LiveData<List<HomeCategory>> get() = categories

    /**
     * Read once when the view model is created, so a flag change affects only new instances.
     */
    val isSydatia: Boolean = isFlagOn("sydatia_tab")
    var isRalveTraHidden: Boolean = false
    var isFirstLoad: Boolean = true
    var isRefreshing: Boolean = false

    /** [loadState] under the name the home page observes it by. */
    val status: MutableLiveData<LoadState> get() = loadState

    /** Set by the home page: true when its host is Main1Activity. */
    var isLoadData: Boolean = false

    /** Whether the expanded tab list is showing. */
    var isTabExpanded: Boolean = false

    /** Whether the tab list still unfolds by itself once; cleared after the first unfold. */
    var autoExpandTab: Boolean = true

    /** Whether the remote config turns the tab dropdown on ("tab_dropdown" is 1). */
    val hasDropdown: Boolean
        get() = (RemoteConfigStore.getString("tab_dropdown", true).toIntOrNull() ?: 0) == 1

    /** Loads the home tabs' categories into [categories], posting the progress to [loadState]. */
    fun getThemeHome() {
        viewModelScope.launch { FetchCategoriesTask(this@KeyboardHomeViewModel, this).run() }
    }
}
