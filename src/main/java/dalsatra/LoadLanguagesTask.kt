/*
 * Fills the language page's view model. It reads the keyboard's enabled subtypes from preferences
 * to find the current language, builds the fixed list of guide languages, marks one row as
 * preselected, and publishes the list through languages. It runs synchronously and sets the
 * LiveData value directly, so it must run on the main thread, as it does when loadLanguages calls
 * it.
 */
package dalsatra

import app.bootstrap.AppContextHolder
import app.install.model.LanguageItem
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.ObjectCache
import com.bralerix.utils.app.PrefUtils
import java.util.Locale

/**
 * 加载语言任务
 */
fun AppInstallGuidLanguageViewModel.loadLanguagesTask(addedSubTypes: List<String>, guideShowed: Boolean) {
    ObjectCache.remove("pref_install_guid_language")

    val ctx = AppContextHolder.instance.context
    if (ctx != null) {
        val currentList = ArrayList<String>()
        // Entries are separated by semicolons. In each entry, a first comma field of "1" marks it
        // enabled, and the text before ":" in the second field is its key; for example
        // "1,en_US:a;0,fr:b" yields [en_US].
        val pref = PrefUtils.getString("pref_added_subtypes", "") ?: ""

        if (pref.isNotEmpty()) {
            pref.split(";").forEach {
                val parts = it.split(",")
                val key = parts.getOrNull(1)?.split(":")?.getOrNull(0)
                val isEnable = parts.getOrNull(0) == "1"
                if (key != null && isEnable) currentList.add(key)
            }
        } else {
            // Fallback store: comma-separated entries with the key before ':'. These entries carry
            // no enabled flag, so every one is taken.
            val pref = PrefUtils.getString("PREF_SUBTYPE", "") ?: ""
            if (pref.isNotEmpty()) {
                pref.split(",").forEach {
                    val key = it.split(":").firstOrNull()
                    if (key != null) currentList.add(key)
                }
            }
        }

        if (currentList.isNotEmpty()) {
            val currentIndex = PrefUtils.getInt("PREF_SUBTYPE_CURRENT", 0)
            // A missing or out-of-range stored index falls back to the first key; for example,
            // index 5 with two keys picks index 0.
            val index = if (currentIndex == null || currentIndex < 0 || currentIndex >= currentList.size) 0 else currentIndex
            this.selectedLanguage = currentList.getOrNull(index)
        }
    }

    // Appends without clearing, so a second load adds the same subtypes again.
    addedSubtypes.addAll(addedSubTypes)
    // Only the part before the first underscore is compared, so en_US becomes en; with no current
    // language, the device language is used.
    val lang = if (!selectedLanguage.isNullOrEmpty()) {
        selectedLanguage?.split("_")?.firstOrNull() ?: ""
    } else {
        Locale.getDefault().language ?: ""
    }
    
    val list = arrayListOf(
        LanguageItem("en", R.drawable.ic_lang_english, "English", "en_US", false),
        LanguageItem("es", R.drawable.ic_lang_spanish, "Spanish", "es", false),
        LanguageItem("in", R.drawable.ic_lang_indonesian, "Indonesian", "in", false),
        LanguageItem("pt", R.drawable.ic_lang_portuguese, "Portuguese", "pt_PT", false),
        LanguageItem("ar", R.drawable.ic_lang_arabic, "Arabic", "ar", false),
        LanguageItem("fr", R.drawable.ic_lang_french, "French", "fr", false),
        LanguageItem("ru", R.drawable.ic_lang_russian, "Russian", "ru", false),
        LanguageItem("th", R.drawable.ic_lang_thai, "Thai", "th", false),
        LanguageItem("de", R.drawable.ic_lang_german, "German", "de", false),
        LanguageItem("fa", R.drawable.ic_lang_persian, "Persian", "fa", false),
        LanguageItem("pl", R.drawable.ic_lang_polish, "Polish", "pl", false),
        LanguageItem("it", R.drawable.ic_lang_italian, "Italian", "it", false),
        LanguageItem("ms", R.drawable.ic_lang_malay, "Malay", "ms_MY", false),
        LanguageItem("ro", R.drawable.ic_lang_romanian, "Romanian", "ro", false),
        LanguageItem("nl", R.drawable.ic_lang_dutch, "Dutch", "nl", false),
        LanguageItem("cs", R.drawable.ic_lang_czech, "Czech", "cs", false),
        LanguageItem("hu", R.drawable.ic_lang_hungarian, "Hungarian", "hu", false),
        LanguageItem("bg", R.drawable.ic_lang_bulgarian, "Bulgarian", "bg", false),
        LanguageItem("vi", R.drawable.ic_lang_vietnamese, "Vietnamese", "vi", false),
        LanguageItem("sv", R.drawable.ic_lang_swedish, "Swedish", "sv", false)
    )

    val firstOrNull = list.firstOrNull { it.language == lang }
    // When lang matches no fixed row, a row built from its Locale is put first only if an added
    // subtype equals lang, ignoring case; otherwise the first fixed row is preselected. Any
    // preselection is set only while the guide has not been shown.
    if (firstOrNull == null) {
        val index = addedSubtypes.indexOfFirst {
            it.equals(lang, true)
        }
        if (index >= 0) {
            val locale = when {
                lang.equals(Locale.getDefault().language, true) -> Locale.getDefault()
                else -> Locale.Builder().setLanguage(lang).build()
            }
            list.add(0, LanguageItem(locale.language ?: "", R.drawable.ic_lang_default, locale.displayLanguage ?: "", locale.language ?: "", !guideShowed))
        } else {
            list.firstOrNull()?.isSelected = !guideShowed
        }
    } else {
        firstOrNull.isSelected = !guideShowed
    }
    languages.value = list
}
