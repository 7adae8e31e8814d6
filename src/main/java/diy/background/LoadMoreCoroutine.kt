// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package diy.background

import com.quaberia.diy.theme.res.bg.model.BackgroundTitle
import com.bralerix.data.model.Item
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the next page of background items and merges it into itemsLiveData, then clears
 * viewModel.isLoadingMore. invokeSuspend uses the same label state machine as the other coroutine
 * bodies: step 0 calls getBackgroundList, and step 1 takes its result after a suspension. If the
 * current list is null or empty, the page replaces it. Otherwise the page is appended to a copy of
 * the list. The page's first element is dropped when it is a BackgroundTitle whose key matches the
 * last BackgroundTitle already in the list, so a section split across two pages shows its header
 * once.
 */
class LoadMoreCoroutine(
    val viewModel: BackgroundViewModel,
    completion: Continuation<Any?>
) : SuspendLambda(
    2,
    completion
), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadMoreCoroutine(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    public override operator fun invoke(coroutineScope: CoroutineScope, obj: Continuation<Any?>): Any? {
        return (create(coroutineScope, obj) as LoadMoreCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                obj.getOrThrow()
                label = 1
                // getBackgroundList gets this as its continuation; if it suspends, it resumes this
                // method with label 1.
                outcome = viewModel.getBackgroundList(this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> outcome = obj.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val mutableList = outcome as List<Item>

        val itemsLiveData = viewModel.itemsLiveData

        if (itemsLiveData.value?.isNotEmpty() == true) {
            // The merge works on a copy, so the list held by the LiveData changes only through the
            // assignment below.
            val tmpList = itemsLiveData.value?.toMutableList() as ArrayList<Item>
            if (mutableList.isNotEmpty()) {
                if (tmpList.isEmpty()) {
                    tmpList.addAll(mutableList)
                } else {
                    try {
                        val tmpListLastTitle = tmpList.lastOrNull { it is BackgroundTitle } as? BackgroundTitle
                        // If the list has no title, or its last title's key is null or empty,
                        // there is nothing to match, so the whole page is appended.
                        if (tmpListLastTitle?.key.isNullOrEmpty()) {
                            tmpList.addAll(mutableList)
                        } else {
                            // if tmpList's last title equals mutableList's first title, skip that title
                            val mutableListFirstTitle = mutableList.firstOrNull() as? BackgroundTitle
                            // Example: the list ends with title "A" and its items, and the page
                            // starts with title "A", so page[0] is skipped. If the page starts
                            // with a non-title, its key is null and cannot match, so everything is
                            // appended.
                            if (tmpListLastTitle?.key == mutableListFirstTitle?.key) {
                                tmpList.addAll(mutableList.subList(1, mutableList.size))
                            } else {
                                tmpList.addAll(mutableList)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while matching falls back to appending the whole page.
                        tmpList.addAll(mutableList)
                    }
                }
            }
            // Assigned even when the page is empty, which republishes the same items as a new
            // list.
            itemsLiveData.value = tmpList
        } else {
            itemsLiveData.value = mutableList
        }
        // Reached only on success; a failure rethrown at resume leaves isLoadingMore set.
        viewModel.isLoadingMore = false
        return Unit
    }
}
