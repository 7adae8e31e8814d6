/*
 * Carries resume state for getOnlineBritenixList. On each resume, ContinuationImpl runs
 * invokeSuspend, which re-enters that method with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended getOnlineBritenixList call between suspension and resume.
 */
internal class BritenixRepositoryOnlineListContinuation(
    val repository: BritenixRepository,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * These paging fields and items are never assigned in this class, so they stay at 0 and null
     * unless set elsewhere.
     */
    var fromIndex :Int = 0
    var pageSize :Int = 0
    var pageNum  :Int = 0
    var items: ArrayList<*>? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        //标记为恢复调用，复用此continuation
        this.label = this.label or Int.MIN_VALUE
        return repository.getOnlineBritenixList(null,0,0,0,this)
    }

}
