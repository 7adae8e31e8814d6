// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package diy.background

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import com.bralerix.data.model.Item

/**
 * Saved state for one suspended call of getLocalActionItems, holding what that call needs when it
 * resumes.
 */
class LocalActionItemsContinuation(
    val viewModel: BackgroundViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    lateinit var actionItems: ArrayList<Item>
    /**
     * Records where getLocalActionItems stopped. invokeSuspend sets its sign bit before calling
     * back in.
     */
    var label = 0
    var result: Result<Any?>? = null
    var mutated: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells getLocalActionItems that it is resuming this saved state
        this.label = this.label or Int.MIN_VALUE
        return viewModel.getLocalActionItems(false, this)
    }
}
