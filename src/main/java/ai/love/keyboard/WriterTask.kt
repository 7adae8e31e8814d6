/*
 * Builds a chat request for one role and hands the reply on. The input is appended to the
 * presenter's history for that role. The last 20 history entries become user and assistant
 * messages for the repository call. When the presenter has a resultHandler, the output and taskId
 * go to GenerateResultCoroutine on the app scope.
 */
package ai.love.keyboard

import app.ai.AiRoleRepository
import coroutines.CoroutineLauncher
import scopes.AppScopes
import tortetro.GenerateResultCoroutine
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.AiChatGenerationItem
import com.bralerix.ai.chat.data.model.AiChatInputItem
import com.bralerix.ai.chat.data.model.OpenAiChatGenerationRequestData
import com.bralerix.ai.chat.data.model.OpenAiChatGenerationRequestMsg

class WriterTask(
    private val inputText: String,
    private val presenter: SolreRaPresenter,
    private val roleItem: AiAssistRoleDataItem,
    private val taskId: Int,
) {
    suspend fun run() {
        val inputChatItem = AiChatInputItem(
            10001,
            inputText,
        )
        val roleItem = roleItem
        val taskId = taskId
        // Add the input to the role's history unless it is already the last entry
        val current =
            presenter.chatHistories[roleItem]?.lastOrNull() != inputChatItem || presenter.chatHistories[roleItem].isNullOrEmpty()
        // The last entry is compared with equals, so an identical input is not added twice in a
        // row.
        if (current) {
            (presenter.chatHistories[roleItem] ?: mutableListOf()).also { messages ->
                messages.add(inputChatItem)
                presenter.chatHistories[roleItem] = messages
            }
        }
        // Read again after the append, so the request includes the new input.
        val histories = (presenter.chatHistories[roleItem] ?: mutableListOf())
        // takeLast(20) runs before the filter, so other item types in the window lower the count
        // sent; for example, 20 entries with 3 of another type yield 17 messages.
        val filter = histories.takeLast(20).filter {
            it is AiChatGenerationItem || it is AiChatInputItem
        }
        val messages = filter.map {
            when (it) {
                is AiChatGenerationItem -> {
                    OpenAiChatGenerationRequestMsg(
                        "assistant",
                        it.output,
                    )
                }
                is AiChatInputItem -> {
                    OpenAiChatGenerationRequestMsg("user", it.input)
                }
                else -> {
                    // After the filter above this branch is not reached, but when needs it to
                    // cover every case.
                    OpenAiChatGenerationRequestMsg("user", "")
                }
            }
        }
        val reqData = OpenAiChatGenerationRequestData(
            roleItem.key,
            messages,
        )
        // Suspends until the generation returns; if it throws, the exception propagates and no
        // result coroutine is launched.
        val output = AiRoleRepository.getAiChatGeneration(reqData)
        // With no resultHandler set, the output is dropped.
        presenter.resultHandler?.let {
            CoroutineLauncher.launch(AppScopes.scope, coroutine = GenerateResultCoroutine(
                it.module, taskId, output, it.binding))
        }
    }
}
