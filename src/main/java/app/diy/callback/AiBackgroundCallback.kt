/*
 * Serves as a single function object that runs one of four actions, chosen by the actionId fixed
 * at construction, on a target passed in by the caller. Each branch casts the target and the
 * argument to the types it expects, so a mismatch throws ClassCastException. Branch 0 saves the
 * theme, branch 1 rewrites a MutablePreferences snapshot and stores a count, branch 2 sets a
 * dialog subtitle, and any other id syncs an AI background item's status into the adapter's AI
 * group. Branch 1 returns null and the others return Unit.
 */
package app.diy.callback

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.mibetro.MibeTroHelper
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.bralerix.zallerio.RalnoRaDialogActivity
import diy.background.DiyBackgroundFragment
import diy.bgai.DiyBgAiGroupItem
import lock.TopicLockBackgroundModule
import java.util.Collections

/*
 * Callbacks of several screens; [actionId] selects which one runs on [target].
 */
class AiBackgroundCallback(
    val target: Any,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {
                (target as TorraZoUnlockActivity).saveTheme()
                return Unit
            }

            1 -> {
                val preferences = p1 as MutablePreferences
                val topicLockBackgroundModule = target as TopicLockBackgroundModule
                // Counts the set entries that contained today's date. For example, three sets of
                // which two hold today give 2.
                var todayCount = 0L
                // Keep only today's date in every set entry and drop entries without it.
                for (entry in preferences.asMap().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as Preferences.Key<Set<String>>
                        val dates = entry.value as Set<*>
                        // Today is formatted with formatDate for each entry, and an entry matches
                        // only when it holds a string of exactly that format.
                        val today = topicLockBackgroundModule.formatDate(System.currentTimeMillis())
                        if (dates.contains(today)) {
                            // The set is replaced by a one-element set, so an entry holding today
                            // plus older dates is reduced to today alone.
                            preferences[key] = Collections.unmodifiableSet(hashSetOf(today))
                            todayCount += 1L
                            continue
                        }
                        preferences.remove(key)
                    }
                }
                val countKey = TopicLockBackgroundModule.SP_KEY_PREFIX_FIRST_OPEN_TIME
                // With no matching sets the count key is removed instead of being stored as 0, so
                // a later read finds it absent.
                if (todayCount == 0L) {
                    preferences.remove(countKey)
                } else {
                    preferences[countKey] = todayCount
                }
                return null
            }

            2 -> {
                val text = p1 as String?
                (target as RalnoRaDialogActivity).binding!!.subtitleText.text = text
                return Unit
            }

            else -> {
                val item = p1 as DiyBgAiItem?
                if (item != null && item.status != 0) {
                    val backgroundAdapter = (target as DiyBackgroundFragment).backgroundAdapter
                    val status = item.status
                    val items = backgroundAdapter.items
                    val groupIndex = items.indexOfFirst { it is DiyBgAiGroupItem }
                    // The item that is matched and added is the shared current item, not p1. p1
                    // supplies only the status.
                    val currentItem = MibeTroHelper.currentItemView.value
                    if (currentItem != null && groupIndex >= 0) {
                        val aiItems = (items[groupIndex] as DiyBgAiGroupItem).items
                        val matchedItem = aiItems.firstOrNull { it == currentItem }
                        if (matchedItem != null) {
                            matchedItem.status = status
                            // Status 4 removes the matched item. An unmatched current item is
                            // added only when its own status is not 4.
                            if (status == 4) {
                                @Suppress("UNCHECKED_CAST")
                                (aiItems as MutableList<DiyBgAiItem>).remove(matchedItem)
                            }
                        } else if (currentItem.status != 4) {
                            @Suppress("UNCHECKED_CAST")
                            (aiItems as MutableList<DiyBgAiItem>).add(currentItem)
                        }
                        // The whole group row is rebound, since the AI items live inside one
                        // adapter entry.
                        backgroundAdapter.notifyItemChanged(groupIndex)
                    }
                }
                return Unit
            }
        }
    }
}
