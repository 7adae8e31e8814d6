/*
 * Keeps resume state for getOnlineBritenixCategory so that call can continue after suspending. The
 * Suppress annotation allows extending the stdlib-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import britenix.ExtraDefaults
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended getOnlineBritenixCategory call between suspension and resume.
 */
internal class BritenixRepositoryOnlineCategoryContinuation(
    val repository: BritenixRepository,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var mutex: ExtraDefaults? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        //标记为恢复调用，复用此continuation
        this.label = this.label or Int.MIN_VALUE
        // Int.MIN_VALUE sets only bit 31, so label 1 becomes -2147483647. This call's return,
        // including COROUTINE_SUSPENDED, becomes the invokeSuspend result.
        return repository.getOnlineBritenixCategory(null, null, this)
    }

}
