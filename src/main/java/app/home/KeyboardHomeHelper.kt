/*
 * Loads the "home_slideshow" remote config string on the IO dispatcher and parses it with Gson. It
 * then drops app banners whose package is already installed and sorts the remaining banners. If
 * the string is empty, parsing fails or no banners remain, it returns a config holding a single
 * built-in keyboard banner instead.
 */
package app.home

import app.bootstrap.AppContextHolder
import remoteconfig.RemoteConfigStore
import app.icon.AppIconProvider
import app.sydatia.HomeComparator
import com.google.gson.GsonBuilder
import com.bralerix.ui.main.home2.data.HomeBannerConfig
import com.bralerix.ui.main.home2.data.HomeBannerItem
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object KeyboardHomeHelper {

    suspend fun getConfig(): HomeBannerConfig {
        val config = withContext(Dispatchers.IO) {
            try {
                val rawJson = RemoteConfigStore.getString("home_slideshow", true)
                if (rawJson.isNotEmpty()) {
                    GsonBuilder()
                        .serializeNulls()
                        .create()
                        .fromJson(rawJson, HomeBannerConfig::class.java)
                        ?.also { parsed ->
                            val list = parsed.bannerList
                            if (!list.isNullOrEmpty()) {
                                // drop app banners whose app is already installed
                                var index = list.size - 1
                                while (index >= 0) {
                                    val item = list[index]
                                    if (item.type == "app" &&
                                        AppIconProvider.isInstalled(
                                            AppContextHolder.instance.context,
                                            item.packageName
                                        )
                                    ) {
                                        (list as MutableList<HomeBannerItem>).removeAt(index)
                                    }
                                    index--
                                }
                                Collections.sort(list, FunctionComparator(HomeComparator(1)))
                            }
                        }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        // A null config and an empty banner list both reach the fallback, so the else branch
        // always holds a non-null config for the !! below.
        return if (config?.bannerList.isNullOrEmpty()) {
            val banners = arrayListOf(
                HomeBannerItem(
                    1,
                    "Gravity_Keyboard",
                    "https://cdn.theme-assets.example/theme/interval_banner/keyboard2.png",
                    "keyboard",
                    "💔Gravity"
                )
            )
            HomeBannerConfig(4, banners)
        } else {
            config
        }!!
    }
}
