/*
 * Holds LiveData for a tryout chat screen, and its suspend loaders turn remote data into chat
 * message models. Each LiveData is exposed under two property names that refer to the same object.
 * The companion resolves a title text for a numeric type from a remote-config JSON map, falling
 * back to string resources. It also reports preview-page analytics, which trackEvent forwards to.
 */
package tryout.keyboard

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.resource.Event
import json2.GsonHolder
import app.mix.resource.MixResourceFetchFunction
import remoteconfig.RemoteConfigStore
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Multiple
import com.bralerix.data.model.keyboard.ChatMsgDiy
import com.bralerix.data.model.keyboard.ChatMsgRecommend
import com.bralerix.mix.data.MixResourceData
import com.bralerix.plugin.manager.App
import app.data.remote.DatasetRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken as TypeTokenBase
import track.AnalyticsReporter
import track.addSpecToBundle
import track.getInstallInfo
import track.getSpecFromIntent

class TryoutChatViewModel : ViewModel() {
    val messagesData = MutableLiveData<List<Multiple>>()
    val messages: MutableLiveData<List<Multiple>> = messagesData
    val selectedItemData = MutableLiveData<Multiple>()
    val selectedItem: MutableLiveData<Multiple> = selectedItemData
    val toggleData = MutableLiveData<Boolean>()
    val toggle = toggleData
    val resultData = MutableLiveData<Event<Boolean>>()
    val result: MutableLiveData<Event<Boolean>> = resultData

    var pending = false
    /**
     * Requests "trail_recommend" items with arguments 0 and 100. An empty item list gives null,
     * and a null title becomes an empty string.
     */
    suspend fun fetchRecommendChatMessage(): Multiple? {
        val data: MixResourceData = MixResourceFetchFunction("trail_recommend", 0, 100)()
        return data.takeIf { it.items.isNotEmpty() }
            ?.let {
                ChatMsgRecommend(
                    it.title ?: "",
                    it.items
                )
            }
    }

    /**
     * Takes only the first item of each section and drops sections without items. The result is
     * null when there are no sections or no items remain.
     */
    suspend fun fetchDiyChatMessage(): Multiple? {
        val data = DatasetRemoteDataSource.fetchDiyData(0, 6, "diy_recommend_templete")
        return data.sections?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { it.items?.firstOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { ChatMsgDiy(data.title ?: "", it) }
    }


    /** Reports a preview page event of this screen's intent; see [trackPreviewPage]. */
    fun trackEvent(intent: Intent, type: String) = trackPreviewPage(intent, type)

    companion object {
        // Runs on Dispatchers.IO. An empty config string, a missing key for the type, or any
        // exception such as malformed JSON all fall back to the default text. For example, type 5
        // with a map lacking "5" gives the DIY title string.
        suspend fun getChatTitleContent(context: Context, type: Int): String =
            withContext(Dispatchers.IO) {
                try {
                    val jsonStr = RemoteConfigStore.getString("cf_apply_text")
                    if (jsonStr.isEmpty()) {
                        getDefaultChatTitleContent(context, type)
                    } else {
                        val map: Map<String, String> = GsonHolder.gson.fromJson(
                            jsonStr,
                            object : TypeTokenBase<Map<String, String>>() {}.type
                        )
                        map[type.toString()] ?: getDefaultChatTitleContent(context, type)
                    }
                } catch (e: Exception) {
                    getDefaultChatTitleContent(context, type)
                }
            }

        // Types 1 and 4 share one string, and any type not listed returns an empty string.
        fun getDefaultChatTitleContent(context: Context, type: Int): String {
            return when (type) {
                1, 4 -> context.getString(R.string.tryout_free_keyboard_chat_title_content)
                5 -> context.getString(R.string.tryout_diy_keyboard_chat_title_content)
                10 -> context.getString(R.string.tryout_zallerio_chat_title_content)
                11 -> context.getString(R.string.tryout_sticker_chat_title_content)
                16 -> context.getString(R.string.tryout_britenix_chat_title_content)
                17 -> context.getString(R.string.tryout_textart_chat_title_content)
                else -> ""
            }
        }

        @JvmStatic
        fun trackPreviewPage(intent: Intent, type: String) {
            // Nothing is reported when the intent carries no spec. Otherwise the spec is added to
            // the install-info bundle and sent as "rs_preview_page" with the given type.
            val trackSpec = intent.getSpecFromIntent() ?: return
            val trackContext = App.getContext().getInstallInfo()
            trackSpec.addSpecToBundle(trackContext)
            AnalyticsReporter.reportEvent("rs_preview_page", type, trackContext)
        }
    }


}
