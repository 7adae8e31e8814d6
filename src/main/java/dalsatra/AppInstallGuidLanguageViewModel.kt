/*
 * Backs the install guide's language page: it loads the selectable keyboard languages, keeps which
 * row is ticked, and applies the choice when the user moves on. loadLanguages runs
 * loadLanguagesTask, which fills selectedLanguage, addedSubtypes and the languages LiveData. The
 * page then changes the items' isSelected and calls refresh or saveSelectedData, and
 * submitGuidLanguage reads the ticked row back. Its result reaches the page through
 * guideLanguageEventLive, and the track methods log page events with the config and order extras.
 */
package dalsatra

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.install.model.LanguageItem
import app.ixvafen.DalsaTraManager
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.subtype.SubtypeContainer
import com.bralerix.utils.app.ObjectCache
import com.bralerix.utils.app.PrefUtils
import app.common.resource.Event as Result
import kotlinx.coroutines.launch
import track.logEvent
import java.util.Locale

class AppInstallGuidLanguageViewModel : ViewModel() {
    private val TAG: String = "AppInstallGuidLanguageViewModel"
    private val pageName = "launcher_page"
    var selectedLanguage: String? = null                                                       /* 当前键盘语言 */
    val addedSubtypes = ArrayList<String>()                                                    /* 已添加的键盘语言 */
    internal val languages = MutableLiveData<List<LanguageItem>>()                             /* 键盘语言 */
    val languagesLiveData: LiveData<List<LanguageItem>> = languages                            /* 键盘语言 LiveData*/

    private val _guideLanguageEvent = MutableLiveData<Result<String>>()
    val guideLanguageEventLive: LiveData<Result<String>> = _guideLanguageEvent

    fun loadLanguages(addedSubTypes: List<String>, guideShowed: Boolean) {
        // Launched on viewModelScope, whose main dispatcher lets the task set the LiveData value
        // directly; the task itself does not suspend.
        viewModelScope.launch {
            loadLanguagesTask(addedSubTypes, guideShowed)
        }
    }

    fun submitGuidLanguage() {
        // Only the first ticked row counts. With none ticked, or no list loaded yet, code is empty
        // and no language setting changes.
        val code = languages.value?.find { it.isSelected }?.language ?: ""
        ObjectCache.remove("pref_install_guid_language")
        // A choice equal to the current keyboard language, ignoring case, changes nothing. With a
        // current language, the keyboard switches at once if subtypes are ready; otherwise the
        // code is stored in a preference. With no current language, the code is stored only when
        // it differs from the device language.
        if (code.isNotEmpty() && !(selectedLanguage.equals(code, true))) {
            if (!selectedLanguage.isNullOrEmpty()) {
                if (SubtypeContainer.isInitialized()) {
                    try {
                        DalsaTraManager.switchToLanguage(code)
                    } catch (e: Exception) {
                        Log.e(TAG, "setGuidLanguage: ", e)
                    }
                } else {
                    PrefUtils.putString("pref_install_guid_language", code)
                }
            } else if (!code.equals(Locale.getDefault().language,true))
                PrefUtils.putString("pref_install_guid_language", code)
        }

        if (!code.isNullOrEmpty())
            PrefUtils.putBoolean("pref_guid_language_is_show", true)
        // The event is posted even when code is empty, so the page hears back after every submit.
        _guideLanguageEvent.value = Result(code)

    }

    /** Applies the languages a guide page hands on: they become the ticked rows that [submitGuidLanguage] reads. */
    fun saveSelectedData(selected: List<LanguageItem>) {
        val codes = selected.map { it.language }
        languages.value?.forEach { it.isSelected = it.language in codes }
        submitGuidLanguage()
    }

    /** Posts the language list again, so its observers show the items' current selection. */
    fun refresh() {
        languages.value = languages.value
    }

    fun trackClick() {
        logEvent(
            this.pageName, "click",
            TrackSpec().apply {
                this.pageName = this@AppInstallGuidLanguageViewModel.pageName
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )
    }

    fun trackNextClick() {
        logEvent(
            this.pageName, "next_click",
            TrackSpec().apply {
                this.pageName = this@AppInstallGuidLanguageViewModel.pageName
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )
    }

    fun trackShow() {
        logEvent(
            this.pageName, "show",
            TrackSpec().apply {
                this.pageName = this@AppInstallGuidLanguageViewModel.pageName
                putExtra("launcher_set", DalsaTraManager.configKey)
                putExtra("order", DalsaTraManager.orderKey)
            }
        )
    }
}
