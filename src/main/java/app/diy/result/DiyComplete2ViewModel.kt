package app.diy.result

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import theme.custom.CustomThemeResources

/**
 * Screen state for the DIY completion flow. The mutable fields are public so the extension
 * functions in this package can post to them.
 */
class DiyComplete2ViewModel(application: Application) :
    AndroidViewModel(application) {

    companion object

    /**
     * When true, the apply button applies the stored result instead of starting generation.
     */
    var isGenerated = false
    val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress
    val mutableSaveSuccess = MutableLiveData<Boolean>()
    val saveSuccess: LiveData<Boolean> = mutableSaveSuccess
    val mutableResult = MutableLiveData<CustomThemeResources>()
    val result: LiveData<CustomThemeResources> = mutableResult
    val mutableSaveFailed = MutableLiveData<Boolean>()
    val saveFailed: LiveData<Boolean> = mutableSaveFailed
    val mutableUnlocked = MutableLiveData<Boolean>()
    val unlocked: LiveData<Boolean> = mutableUnlocked
    /**
     * Only this class can write unlock items.
     */
    private val mutableUnlockItems = MutableLiveData<List<DiyUnlockItem>>()
    val unlockItems: LiveData<List<DiyUnlockItem>> = mutableUnlockItems

    /** The made theme the page shows, until it is saved. */
    val themeDraft = MutableLiveData<DiyCompleteTheme>()

    /** True while the page holds a made theme that has not been saved. */
    val hasUnsavedTheme: Boolean
        get() = themeDraft.value != null && saveSuccess.value != true

    /** Set once the unsaved theme has been put aside; the page then closes. */
    val exitEvent = MutableLiveData<Boolean>()

    /** The unlock page's items, handed over by the page that opens this screen. */
    fun setUnlockList(list: List<DiyUnlockItem>) {
        mutableUnlockItems.value = list
    }

}
