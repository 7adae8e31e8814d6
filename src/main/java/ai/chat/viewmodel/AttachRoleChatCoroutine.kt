/*
 * Opens a role chat by setting the role and resetting the item list to a tip and an introduction.
 * When no welcome is generating, a random welcome text is replayed in growing chunks to mimic
 * typing. Every chunk is appended as the same AiWelcomeItem. The welcome runs in its own
 * coroutine, so the recommendation fetch on IO starts right away instead of waiting for the
 * stream. Because it assigns LiveData values directly, it has to be called on the main thread.
 */
package ai.chat.viewmodel

import androidx.lifecycle.viewModelScope
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.ai.chat.data.model.AiIntroductionItem
import com.bralerix.ai.chat.data.model.AiRoleTipItem
import com.bralerix.ai.chat.data.model.AiWelcomeItem
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.remote.RecommendAiListLambda

suspend fun attachRoleChat(model: AiAssistRoleChatViewModel, role: AiAssistRoleDataItem) {
                model.role.value = role

                val aiAsisstantContent = role.aiAsisstantContent
                val context = AppContextHolder.instance.context
                val list = ArrayList<Any>().apply {
                    add(AiRoleTipItem(context.getString(R.string.ai_chat_item_tip)))
                    add(
                        AiIntroductionItem(
                            aiAsisstantContent?.name ?: "",
                            aiAsisstantContent?.introduction ?: ""
                        )
                    )
                }
                // Replaces the whole list, so items from an earlier chat are dropped.
                model.items.value = list

                // only start a welcome when none is being generated
                if (!model.generating) {
                    // generating is set before the launch and cleared after the final append. A
                    // second call during streaming therefore skips its welcome.
                    aiAsisstantContent?.welcome?.let { welcomes ->
                        if (welcomes.isNotEmpty()) {
                            // welcomes is non-empty here, so the index is always in range.
                            val index = Random().nextInt(welcomes.size)
                            val welcomeText = welcomes.getOrNull(index) ?: ""
                            model.generating = true

                            model.viewModelScope.launch {
                                val chatItem = AiWelcomeItem(10001, welcomeText, null, null, null, 2)
                                model.emitSentInput(welcomeText)
                                // Marks the first '(' and first ')' when the ')' comes later. For
                                // example, "Hi (waves)" gives start 3 and end 9.
                                val startIndex = welcomeText.indexOf('(')
                                val endIndex = welcomeText.indexOf(')')
                                if (startIndex >= 0 && endIndex >= 0 && endIndex > startIndex) {
                                    chatItem.startIndex = startIndex
                                    chatItem.endIndex = endIndex
                                }
                                // loop outputStream
                                var length = welcomeText.codePointCount(0, welcomeText.length)
                                var i = 0
                                while (i < length) {
                                    chatItem.outputStream =
                                        welcomeText.substring(0, welcomeText.offsetByCodePoints(0, i + 1))
                                    model.appendChatItem(chatItem)
                                    // Skips ahead 3 to 7 code points, because the upper bound is
                                    // exclusive, then waits 100 to 199 ms before the next chunk.
                                    i += kotlin.random.Random.nextInt(3, 8)
                                    delay(kotlin.random.Random.nextLong(100L, 200L))
                                }
                                // Status 3 is then re-appended on the same item as the finished
                                // state.
                                chatItem.status = 3
                                // update by stream done
                                model.appendChatItem(chatItem)
                                model.generating = false
                            }
                        }
                    }
                }

                // A null result leaves recommendations unchanged, and null entries are filtered
                // out.
                val recs = withContext(Dispatchers.IO) { RecommendAiListLambda().invoke() }
                recs?.let {
                    model.recommendations.value = it.filterNotNull()
                }
}
