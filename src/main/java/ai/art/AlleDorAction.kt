/*
 * Performs one of three jobs chosen by kind. Kind 0 runs one tick of a polling loop over
 * AlleDorHelper's shared state and reposts pollTask, wrapped in ActivityRunnable kind 0, on the
 * main handler after one second. Kind 1 reads a remote config flag, and any other kind builds a
 * status string from ValtaRaSdk.
 */
package ai.art

import app.valtara.ValtaRaSdk
import remoteconfig.RemoteConfigStore
import kotlinx.coroutines.launch

class AlleDorAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Every 10th tick queries the prompt; without a prompt id it gives up after 18 tries
                val helper = AlleDorHelper
                val item = helper.currentItemData.value
                helper.pollCount++
                if (helper.pollCount > 0 && helper.pollCount % 10 == 0) {
                    helper.retryCount++
                    if (!item?.promptId.isNullOrEmpty()) {
                        val promptId = item?.promptId ?: ""
                        // Launching the query schedules no further tick, which ends the repost
                        // chain.
                        helper.queryJob = helper.scope.launch { helper.queryAiResult(promptId) }
                    } else if (helper.retryCount >= 18) {
                        helper.loading.value = false
                        if (item != null) {
                            item.status = 3
                            helper.setProgress(100)
                            helper.currentItemData.value = item
                        }
                    } else {
                        helper.mainHandler.postDelayed(ActivityRunnable(helper.pollTask, 0), 1000L)
                    }
                } else {
                    helper.mainHandler.postDelayed(ActivityRunnable(helper.pollTask, 0), 1000L)
                }
                return Unit
            }
            1 -> {
                return RemoteConfigStore.getBoolean("activate_pop_style", true)
            }
            else -> {
                return "adConfig current version: " + ValtaRaSdk.statusCode + ", describe: " + ValtaRaSdk.statusMessage
            }
        }
    }
}
