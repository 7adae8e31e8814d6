package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remoteconfig.isFlagOn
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
}
