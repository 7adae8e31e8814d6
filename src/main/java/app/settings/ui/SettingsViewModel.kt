/*
 * Builds the settings row list once, when the view model is created. It loads labels and icons off
 * the main thread and publishes the list through items. events exposes the same MutableLiveData as
 * mutableEvents and carries one-shot Event values.
 */
package app.settings.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.drawable
import resources.getString

class SettingsViewModel(
    application: Application
) : AndroidViewModel(application) {

    val mutableItems = MutableLiveData<List<SettingsItem>>()
    val items: LiveData<List<SettingsItem>> = mutableItems

    private val mutableEvents = MutableLiveData<Event<Unit>>()
    val events = mutableEvents

    /**
     * Read only once, inside the block started from init, so an assignment after that point does
     * not change a list already built.
     */
    var extraItem: SettingsItem? = null

    init {
        viewModelScope.launch {
            // Resources load on Dispatchers.IO, and the result is set with value back on
            // viewModelScope's main dispatcher, which setValue requires.
            mutableItems.value = (withContext(Dispatchers.IO) {
                // Capacity 5 is only a starting size; the list grows to hold the eight fixed rows
                // plus extraItem when present.
                ArrayList<SettingsItem>(5).apply {
                    // The third argument is the row's type code, which equals and hashCode also
                    // compare.
                    add(SettingsItem(getString(R.string.edit_personal_dictionary),
                        drawable(R.drawable.menu_mine_personal), 0x1))
                    add(SettingsItem(getString(R.string.subtype_locale),
                        drawable(R.drawable.menu_mine_language), 0x3))
                    add(SettingsItem(getString(R.string.title_preferences),
                        drawable(R.drawable.menu_mine_preferences), 5))
                    add(SettingsItem(getString(R.string.title_gender),
                        drawable(R.drawable.ic_settings_gender), 16))
                    add(SettingsItem(getString(R.string.title_birthday),
                        drawable(R.drawable.ic_settings_birthday), 17))
                    add(SettingsItem(getString(R.string.title_feedback),
                        drawable(R.drawable.menu_mine_feedback), 6))
                    add(SettingsItem(getString(R.string.title_about),
                        drawable(R.drawable.menu_mine_about), 9))
                    add(SettingsItem(getString(R.string.text_share),
                        drawable(R.drawable.menu_mine_share), 11))
                    extraItem?.let {
                        add(it)
                    }
                }
            })
        }
    }

    companion object
}
