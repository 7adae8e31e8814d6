/*
 * Runs the result of a rewrite request for the role at a given adapter position as a suspend
 * block. An empty result shows a failure toast. Any other text is committed to the input, and in
 * mode 0 it uses up an unlock. Each outcome is tracked when the role item resolves, and the item's
 * loading flag is cleared at the end.
 */
package tortetro

import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.plugin.track.TrackSpec
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.SolreRaEditBinding
import app.rizz.RizzMasterNames
import ai.assist.role.SolreRaManager
import app.input.InputController
import com.bralerix.utils.app.PrefUtils
import track.logEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a rewrite [result] for the role at [position] of [module] as a coroutine block.
 */
class GenerateResultCoroutine(
    val module: BackSolreRaModule,
    val position: Int,
    val result: String,
    val binding: SolreRaEditBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = module.generateResultCoroutine(position, result, binding)
}

private suspend fun BackSolreRaModule.generateResultCoroutine(
    position: Int,
    result: String,
    binding: SolreRaEditBinding,
) {
    // The value is null when the position is out of range or holds a different item type; then
    // tracking is skipped but the toasts still show.
    val item = roleAdapter.items.getOrNull(position) as? AiAssistRoleDataItem
    if (result.isEmpty()) {
        showToast(R.string.ai_love_rewrite_failed)
        item?.let {
            val spec = TrackSpec().apply {
                pageName = RizzMasterNames.resolveRizzMasterName()
                key = it.key ?: ""
                title = it.aiAsisstantContent?.name ?: ""
            }
            logEvent("rm_kb", "generate_fail", spec)
        }
    } else {
        InputController.DEFAULT.commitPlainText(result)
        showToast(R.string.ai_love_rewrite_success)

        if (roleAdapter.selectedMode == 0) {
            val left = SolreRaManager.consumeUnlockCount()
            // For example, if consumeUnlockCount returns 0, the adapter switches to mode 1 before
            // the unlocked status is refreshed.
            if (left <= 0) roleAdapter.changeSelectedMode(1)
            updateUnlockedStatus()
        }
        item?.let {
            val spec = TrackSpec().apply {
                pageName = RizzMasterNames.resolveRizzMasterName()
                key = it.key ?: ""
                title = it.aiAsisstantContent?.name ?: ""
            }
            logEvent("rm_kb", "generate_success", spec)
        }
        // reportCoroutine reads these two fields later as the key and text it submits with a
        // report.
        loadingItem = item
        pendingText = result
        if (!binding.resultLayout.isShown) {
            PrefUtils.putBoolean("key_ai_love_success", true)
            hideResultCards()
        }
    }

    // Clear the item's loading state
    val items = roleAdapter.items
    // The bounds and type checks keep a stale position from indexing past the list or marking a
    // non-role row.
    if (position < items.size) {
        val current = items[position]
        if (current is AiAssistRoleDataItem) {
            current.isLoading = false
            roleAdapter.notifyItemChanged(position)
        }
    }
}
