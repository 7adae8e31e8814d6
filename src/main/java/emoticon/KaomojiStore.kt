package emoticon

import com.bralerix.inputmethod.keyboard.ui.model.EmoticonEntity
import com.bralerix.utils.app.ObjectCache

/**
 * The stored text-emoticon (kaomoji) groups of the older data, kept as lists in the app's settings
 * file (ObjectCache, like "emoticon_recent_keys"): the names of the groups, the names of the locked
 * groups, and the texts of each group under its name. Nothing stored gives null.
 */
object KaomojiStore {
    private const val KEY_CATEGORIES = "emoticon_categories"
    private const val KEY_LOCKED_CATEGORIES = "emoticon_locked_categories"
    private const val KEY_GROUP_PREFIX = "emoticon_group_"

    /** The stored group names; locked picks the list of locked groups. */
    @JvmStatic
    fun getCategories(locked: Boolean): ArrayList<String>? =
        ObjectCache.get(String::class.java, if (locked) KEY_LOCKED_CATEGORIES else KEY_CATEGORIES)

    /** The group stored under key with its texts in arr, or null when it has none. */
    @JvmStatic
    fun getEntity(key: String?): EmoticonEntity? {
        if (key.isNullOrEmpty()) return null
        val texts = ObjectCache.get(String::class.java, KEY_GROUP_PREFIX + key) ?: return null
        return EmoticonEntity(key, 0, 0, texts)
    }
}
