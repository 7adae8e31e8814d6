/*
 * Runs a role-based chat. commitInput appends the user's text, sends recent history under the
 * current role's key to AiRoleRepository, and then reveals the reply a few code points at a time.
 * One reply item is reused and re-emitted through chatItemEvent at each stage. Its status goes 1,
 * 2, 3, or 1 then 4 when the result is blank. The reply is split at the separator into the shown
 * text and a list of recommendations sorted by length. The generating flag makes commitInput
 * ignore calls while a reply is in progress.
 */
package ai.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ai.AiRoleRepository
import app.common.resource.Event
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.AiChatGenerationItem
import com.bralerix.ai.chat.data.model.AiChatInputItem
import com.bralerix.ai.chat.data.model.AiChatItem
import com.bralerix.ai.chat.data.model.OpenAiChatGenerationRequestData
import com.bralerix.ai.chat.data.model.OpenAiChatGenerationRequestMsg
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiAssistRoleChatViewModel : ViewModel() {

    val role = MutableLiveData<AiAssistRoleDataItem?>()
    val roleLiveData: LiveData<AiAssistRoleDataItem?> = role

    val items = MutableLiveData<List<Any>?>()
    val itemsLiveData = items

    val recommendations = MutableLiveData<List<String>>()
    val recommendationsLiveData: LiveData<List<String>> = recommendations

    /**
     * Items in order of first append; the request context is built from this list.
     */
    private val chatHistory = arrayListOf<AiChatItem>()

    private val chatItemEvent = MutableLiveData<Event<AiChatItem>>()
    val chatItemEventLiveData: LiveData<Event<AiChatItem>> = chatItemEvent

    private val generatingEvent = MutableLiveData<Event<Boolean>>()
    val generatingEventLiveData: LiveData<Event<Boolean>> = generatingEvent

    private val sentInputEvent = MutableLiveData<Event<Pair<String, String>>>()
    val sentInputEventLiveData: LiveData<Event<Pair<String, String>>> = sentInputEvent

    // Splits the reply into the generation and the recommendation lines
    private val separator = "query_999"

    /**
     * Set by commitInput and cleared only when the reply reaches status 3 or 4.
     */
    var generating = false

    /**
     * contains compares by equality, so re-appending the same reply object keeps one history entry
     * but still emits an event each time.
     */
    internal fun appendChatItem(item: AiChatItem) {
        if (!chatHistory.contains(item)) {
            chatHistory.add(item)
        }
        chatItemEvent.value = Event(item)
    }

    internal fun emitSentInput(input: String) {
        val item = role.value
        // Falls back to an empty key when no role is set.
        val roleKey = item?.key ?: ""
        val sentInput = Pair(roleKey, input)
        sentInputEvent.value = Event(sentInput)
    }

    fun commitInput(input: String) {
        if (generating) {
            return
        }
        generating = true

        viewModelScope.launch {
            // The input is appended before the async block reads chatHistory, so the new message
            // is part of the request.
            val requestData = AiChatInputItem(10001, input)
            appendChatItem(requestData)
            val replyData = AiChatGenerationItem(10001, input, null, "", "", null, null, null, 1)
            viewModelScope.launch {
                val generateTask = async {
                    // With no role the task yields null, which ends in status 4 below.
                    val role = role.value ?: return@async null
                    // takeLast is applied before filtering, so at most 20 messages are sent.
                    val subHistory = chatHistory.takeLast(20)
                        .filter {
                            it is AiChatGenerationItem || it is AiChatInputItem
                        }
                        .toMutableList()
                    val msgList = subHistory.map {
                        if (it is AiChatGenerationItem) {
                            OpenAiChatGenerationRequestMsg("assistant", it.output)
                        } else if (it is AiChatInputItem) {
                            OpenAiChatGenerationRequestMsg("user", it.input)
                        } else {
                            OpenAiChatGenerationRequestMsg("user", "")
                        }
                    }
                    val requestData = OpenAiChatGenerationRequestData(role.key, msgList)
                    AiRoleRepository.getAiChatGeneration(requestData)
                }
                delay(500)
                replyData.status = 1
                appendChatItem(replyData)
                val result = generateTask.await()
                if (result.isNullOrBlank()) {
                    replyData.status = 4
                    appendChatItem(replyData)
                    generating = false
                    return@launch
                }
                generatingEvent.value = Event(true)
                val output = result
                replyData.output = output
                emitSentInput(output)
                // For "Hi query_999 a\nbb", the split gives "Hi " and " a\nbb", so the generation
                // is "Hi".
                val validResultList = output.split(separator)
                replyData.generation = if (validResultList.isNotEmpty() && validResultList.size >= 2) {
                    validResultList[0].trim().removeSuffix("\n")
                } else {
                    output
                }

                val generation = replyData.generation ?: ""

                // Only the first character of the argument is compared, and the index of its first
                // match is returned. An empty argument would throw.
                fun String.indexOfSpecifiedItem(specifiedItem: String): Int {
                    (this as String).forEachIndexed { index, item ->
                        if (item == specifiedItem[0]) {
                            return index
                        }
                    }
                    return -1
                }

                val startIndex = generation.indexOfSpecifiedItem("(")
                val endIndex = generation.indexOfSpecifiedItem(")")
                // A range is kept only when ")" comes after "(". For "a (b) c" that gives 2 and 4.
                if (startIndex >= 0 && endIndex >= 0 && endIndex > startIndex) {
                    replyData.startIndex = startIndex
                    replyData.endIndex = endIndex
                }

                replyData.status = 2
                // Reveal the generation a few code points at a time
                val generationLength = generation.codePointCount(0, generation.length)
                var i = 0
                while (i < generationLength) {
                    // Each pass publishes the first i+1 code points, then advances i by 3 to 7
                    // after a 100 to 199 ms pause.
                    replyData.outputStream = generation.substring(0, generation.offsetByCodePoints(0, i + 1))
                    appendChatItem(replyData)
                    val rnd = Random.nextInt(3, 8)
                    val frequency = Random.nextLong(100L, 200L)
                    delay(frequency)
                    i += rnd
                }

                if (validResultList.isNotEmpty() && validResultList.size >= 2) {
                    // For " a\nbb", trimming and sorting by length give ["a", "bb"].
                    val mutList = validResultList[1].split("\n").toMutableList()
                    if (mutList.isNotEmpty()) {
                        mutList.forEachIndexed { index, item -> mutList[index] = item.trim() }
                        mutList.sortWith(compareBy { it.length })
                        replyData.recommendList = mutList
                    }
                }
                replyData.status = 3
                appendChatItem(replyData)
                generating = false
            }
        }
    }
}
