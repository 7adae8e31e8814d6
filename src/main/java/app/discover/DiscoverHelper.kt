package app.discover

import app.home.KeyboardHomeHelper
import com.google.gson.reflect.TypeToken
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.home2.data.HomeBannerConfig
import json2.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigStore
import java.util.concurrent.ConcurrentHashMap

/**
 * The discover page's remote settings: its banner config (the same slideshow as the keyboard
 * home) and the tag styles of its categories, a map of category key to tag style from the remote
 * config [TAG_CONFIG_KEY], e.g. {"anime": 2}. A category with no style shows no tag.
 */
object DiscoverHelper {
    const val TAG_CONFIG_KEY = "discover_tag_config"

    const val TAG_TRENDY = 1
    const val TAG_HOT = 2
    const val TAG_NEW = 3
    const val TAG_POP = 4
    const val TAG_COOL = 5
    const val TAG_CUTE = 6
    const val TAG_FREE = 7

    /** Tag style by category key, as last loaded by [getTagConfig]. */
    val tagStyles: MutableMap<String, Int> = ConcurrentHashMap()

    suspend fun getConfig(): HomeBannerConfig = KeyboardHomeHelper.getConfig()

    /** Loads the tag styles; an empty or malformed config leaves no tags. */
    suspend fun getTagConfig(): Map<String, Int> = withContext(Dispatchers.IO) {
        val parsed: Map<String, Int> = try {
            val json = RemoteConfigStore.getString(TAG_CONFIG_KEY)
            if (json.isEmpty()) emptyMap()
            else GsonHolder.gson.fromJson<Map<String, Int>>(json, object : TypeToken<Map<String, Int>>() {}.type)
                ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
        tagStyles.clear()
        tagStyles.putAll(parsed)
        parsed
    }

    /** The tag drawable of a category, or null when it has no known tag style. */
    fun getTagIconRes(key: String): Int? = when (tagStyles[key]) {
        TAG_TRENDY -> R.drawable.ic_zallerio_item_tag_left_trendy
        TAG_HOT -> R.drawable.ic_zallerio_item_tag_left_hot
        TAG_NEW -> R.drawable.ic_zallerio_item_tag_left_new
        TAG_POP -> R.drawable.ic_zallerio_item_tag_left_pop
        TAG_COOL -> R.drawable.ic_zallerio_item_tag_left_cool
        TAG_CUTE -> R.drawable.ic_zallerio_item_tag_left_cute
        TAG_FREE -> R.drawable.ic_zallerio_item_tag_left_free
        else -> null
    }
}
