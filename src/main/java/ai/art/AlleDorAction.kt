package ai.art

import app.valtara.ValtaRaSdk
import com.bralerix.ai.art.data.AlleDorGenerateItem
import remoteconfig.RemoteConfigStore
import kotlinx.coroutines.launch

/**
 * kind picks the behaviour: 0 polls the generation state, 1 reads a remote flag, and anything else
 * builds an ad-config status line.
 */
class AlleDorAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Every 10th tick queries the prompt; without a prompt id it gives up after 18 tries
                pollCount++
                val item = currentItemData.d() as AlleDorGenerateItem?
                pollCount++
                if (pollCount > 0 && pollCount % 10 == 0) {
                    // retryCount grows only on the tenth-tick branch, so the 18-try limit counts
                    // queries rather than ticks.
                    retryCount++
                    if (!item?.promptId.isNullOrEmpty()) {
                        queryJob = scope.launch(block = AlleDorQueryTask(
                            item?.promptId ?: "",
                            null
                        ))
                    } else if (retryCount >= 18) {
                        // Giving up ends loading and publishes the item with status 3 at full
                        // progress.
                        loading.k(false)
                        if (item != null) {
                            item.status = 3
                            setProgress(100)
                            currentItem.k(item)
                        }
                    }
                } else {
                    // Off-tick polls reschedule the same poll task one second later.
                    mainHandler.postDelayed(ActivityRunnable(pollTask, 0), 1000L)
                }
                return Unit
            }
            1 -> {
                // This is true when the remote config holds no value.
                return RemoteConfigStore.getBoolean("activate_pop_style", true)
            }
            else -> {
                return "adConfig current version: " + ValtaRaSdk.statusCode + ", describe: " + ValtaRaSdk.statusMessage
            }
        }
    }
}
