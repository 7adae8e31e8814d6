/*
 * Top-level accessors for remote feature switches and values, each with a fixed fallback. The two
 * fetch tasks are created once, when the file is first loaded, and shared; getEmojiOrder reads the
 * keyboard GIF one. getKbDetailPopType checks a developer debug value before the remote store.
 */
package app.remoteconfig

import android.text.TextUtils
import android.util.Log
import app.bootstrap.AppContextHolder
import com.bralerix.ui.entry.guide.data.LaunchActivateConfig
import debug.tools.DebugConfigReader
import app.remote.fetch.KeyboardGifFetchTask
import app.remote.fetch.PerformanceFetchTask
import remoteconfig.RemoteConfigStore

/**
 * Created once and shared by britenixCacheA and getEmojiOrder.
 */
internal val keyboardGifFetchTask = KeyboardGifFetchTask()
internal val performanceFetchTask = PerformanceFetchTask()

/** The keyboard GIF config fetcher, under the name the preview ad strategy reads. */
val britenixCacheA: KeyboardGifFetchTask
    get() = keyboardGifFetchTask

fun createDefaultLaunchConfig(): LaunchActivateConfig {
    return LaunchActivateConfig()
}

fun isAiChatTestEnabled(): Boolean {
    return RemoteConfigStore.isValueMatched("ai_chat_test", "key", "ai_chat_test", "1", true)
}

fun getKbDetailPopType(): Int {
    // A value from the developer cache wins over the remote one
    var value = DebugConfigReader.getDebugValue(AppContextHolder.getInstance().getContext(), "kb_detail_poptype")
    if (!value.isNullOrEmpty()) {
        Log.i("RemoteConfig", "getString: dev cache -> key = kb_detail_poptype , value = $value")
    } else {
        value = RemoteConfigStore.getString("kb_detail_poptype")
        // An empty remote value is kept as "", which toIntOrNull turns into null, giving 4.
        if (TextUtils.isEmpty(value)) {
            value = ""
        } else {
            Log.i("RemoteConfig", "getStringWithoutCache: remote -> key = kb_detail_poptype , value = $value")
        }
    }
    // Only 0 or 4 can come back: "0" gives 0, while "7", "" or "abc" all give 4.
    val popType = value?.toIntOrNull() ?: 4
    return if (popType == 0) popType else 4
}

fun getEmojiOrder(): String {
    val config = keyboardGifFetchTask.getConfigOrDefault()
    val emojiOrder = config.emojiOrder
    // A null or empty order falls back to "2,3,4,5".
    return if (!emojiOrder.isNullOrEmpty()) emojiOrder else "2,3,4,5"
}

fun isSuperDetailEnabled(): Boolean {
    return RemoteConfigStore.isValueMatched("super_detail", "key", "super_detail", "2", true)
}
