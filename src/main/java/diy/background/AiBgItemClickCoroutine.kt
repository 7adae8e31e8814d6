// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package diy.background

import android.app.Application
import android.net.Uri
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import diy.bgai.DiyBgAiSaveResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads wallpaper data for one AI background item on the IO dispatcher, then stores the resulting
 * Uri on that item and publishes a save result. invokeSuspend is a two-step state machine driven
 * by label. Step 0 starts the load and either gets the Uri at once or returns COROUTINE_SUSPENDED.
 * When the load finishes later, the coroutine resumes in step 1 and reads the Uri from the result.
 * Both paths join in the shared tail, which updates stateLiveData and clears viewModel.isBusy.
 */
class AiBgItemClickCoroutine(
    val viewModel: BackgroundViewModel,
    val itemKey: String,
    val aiItem: DiyBgAiItem,
    completion: Continuation<Any?>
) : SuspendLambda(
    2,
    completion
), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point for invokeSuspend: 0 before the load starts, 1 once it is waiting for the Uri.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AiBgItemClickCoroutine(
            viewModel,
            itemKey,
            aiItem,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    public override operator fun invoke(coroutineScope: CoroutineScope, obj: Continuation<Any?>): Any? {
        // Each call builds a fresh instance through create, so label starts at 0 and the captured
        // values are copied over.
        return (create(coroutineScope, obj) as AiBgItemClickCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                // A failure passed in at start is rethrown before any work begins.
                obj.getOrThrow()
                val context: Application = viewModel.application
                // Set before the load starts, so a later resume with the Uri lands in branch 1 and
                // not back in branch 0.
                label = 1
                val loadTask = LoadWallpaperDataContinuation(
                    viewModel.aiRepository,
                    context,
                    itemKey,
                    null
                )
                // Run the repository work on the IO dispatcher and resume here with the resulting Uri
                outcome = suspend {
                    withContext(Dispatchers.IO, loadTask as suspend CoroutineScope.() -> Any?)
                }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // On resume, getOrThrow rethrows a load failure, so the tail never runs and isBusy is
            // not reset.
            1 -> outcome = obj.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val uri = outcome as Uri
        aiItem.setTargetUri(uri)
        // LiveData.value must be set on the main thread; withContext returns to the caller's
        // dispatcher, so the launching scope must run on main.
        viewModel.stateLiveData.value = DiyBgAiSaveResult(aiItem)
        viewModel.isBusy = false
        return Unit
    }
}
