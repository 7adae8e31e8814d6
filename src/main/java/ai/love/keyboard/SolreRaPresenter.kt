/*
 * Holds state shared by the keyboard tasks: pending and toast jobs, the result handler, and
 * per-role chat histories that WriterTask appends to and reads. The static openEditor shows the
 * keyboard and background containers and sets the keyboard height to zero. It then dispatches the
 * edit module intent carrying the text, with the cache stored under a fixed key.
 */
package ai.love.keyboard

import android.content.Intent
import android.view.View
import argument.ArgumentReader
import navigation.IntentExtras
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey
import tortetro.ModuleBinding
import com.android.inputmethod.latin.LatinIME
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.AiChatItem
import com.bralerix.ai.chat.data.model.TorteTroCache
import kotlinx.coroutines.Job

class SolreRaPresenter {
    var pendingJob: Job? = null
    var toastJob: Job? = null
    var resultHandler: ModuleBinding? = null
    /**
     * Keyed by role item through its equals and hashCode; each list holds that role's chat, oldest
     * first.
     */
    val chatHistories = hashMapOf<AiAssistRoleDataItem, MutableList<AiChatItem>>()

    companion object {
        @JvmStatic
        fun openEditor(inputText: String, torteTroCache: TorteTroCache) {
            KeyboardLayoutHelper.getKeyboardContainer()?.visibility = View.VISIBLE
            LatinIME.instance?.inputViewHolder?.rootView?.backgroundContainer?.visibility = View.VISIBLE
            KeyboardLayoutHelper.setKeyboardHeight(0)
            val intent = Intent()
            IntentExtras.putText(intent, inputText)
            ArgumentReader.put(torteTroCache, "ai_love_edit_cache")
            KeyboardLayoutHelper.dispatchIntent(ModuleKey.EXTRA_AI_LOVE_EDIT, intent)
        }
    }
}
