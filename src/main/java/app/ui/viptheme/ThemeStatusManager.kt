/*
 * Keeps an in-memory list of bought theme keys in step with a JSON list stored under the
 * preference key themeVipBought. onInit, or an onBoughtTheme call made before loading, launches
 * initBoughtList in AppScope. That method parses the stored list on Dispatchers.IO, then replaces
 * boughtThemes and sets initialized. Each addition or removal changes memory first and then
 * launches a write of the whole serialized list in AppCoroutineScope. isBought only sees loaded
 * data, so it returns false for every key until loading ends.
 */
package app.ui.viptheme

import com.bluelinelabs.logansquare.LoganSquare
import com.bralerix.utils.app.PrefUtils
import coroutine.AppCoroutineScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scopes.AppScopes as AppScope

//维护已经购买的列表
//添加，删除
object ThemeStatusManager {

    /**
     * onBoughtTheme checks contains before adding, so it never adds a duplicate itself.
     */
    private val boughtThemes = arrayListOf<String>()


    /**
     * Set to true only at the end of initBoughtList; removeBoughtTheme ignores calls while this is
     * false.
     */
    private var initialized = false
    private var initJob: Job? = null


    suspend fun initBoughtList() {
        val list = withContext(Dispatchers.IO) {
            try {
                //先读本地
                val boughtThemesStr =
                    PrefUtils.getString("themeVipBought", "")
                val themes =
                    LoganSquare.parseList(boughtThemesStr, String::class.java)
                // A null or empty parse result and an IOException both become an empty list.
                if (!themes.isNullOrEmpty()) {
                    themes
                } else {
                    arrayListOf<String>()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                arrayListOf<String>()
            }
        }
        // Replaces the whole list with the stored one; nothing held in memory before the load is
        // kept.
        boughtThemes.clear()
        boughtThemes.addAll(list)
        initialized = true
        initJob = null
    }


    //是否购买
    fun isBought(key: String?): Boolean {
        if (key.isNullOrEmpty()) {
            return false
        }
        return boughtThemes.contains(key)
    }

    fun onBoughtTheme(key: String?) {
        if (key.isNullOrEmpty()) {
            return
        }
        // Before loading, the key is added only after initBoughtList runs, so it is added to the
        // stored list instead of being overwritten by it.
        if (!initialized) {
            //触发加载
            if (initJob?.isActive == true) {
                initJob?.cancel()
            }
            initJob = AppScope.launch {
                initBoughtList()
                if (boughtThemes.contains(key)) {
                    return@launch
                } else {
                    boughtThemes.add(key)
                    AppCoroutineScope.launch {
                        try {
                            val boughtStr =
                                LoganSquare.serialize(boughtThemes)
                            PrefUtils.putString(
                                "themeVipBought",
                                boughtStr
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // Example: with [a, b] loaded, adding b does nothing, while adding c stores [a, b, c].
            if (boughtThemes.contains(key)) {
                return
            } else {
                boughtThemes.add(key)
                AppCoroutineScope.launch {
                    try {
                        val boughtStr =
                            LoganSquare.serialize(boughtThemes)
                        PrefUtils.putString(
                            "themeVipBought",
                            boughtStr
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun removeBoughtTheme(key: String?) {
        if (key.isNullOrEmpty()) {
            return
        }
        if (!initialized) {
            //未初始化 不处理
            return
        } else {
            // remove returns false when the key is absent, and then nothing is written.
            val removed = boughtThemes.remove(key)
            if (removed) {
                AppCoroutineScope.launch {
                    try {
                        val boughtStr =
                            LoganSquare.serialize(
                                boughtThemes
                            )
                        PrefUtils.putString(
                            "themeVipBought",
                            boughtStr
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }


    fun onInit() {
        // Checking isActive lets a new load start after an earlier one was cancelled.
        if (initialized || initJob?.isActive == true) {
            //已经加载或正在加载 不需要再重复
            return
        }
        initJob = AppScope.launch {
            initBoughtList()
        }
    }

}
