/*
 * On each resume it stores the Result wrapper, sets the label's sign bit and calls
 * getBritenixResourceData again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended getBritenixResourceData call; ContinuationImpl calls invokeSuspend
 * when resumed.
 */
internal class DatasetRemoteDataSourceBritenixResourceContinuation(
    val dataSource: DatasetRemoteDataSource,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        //标记为恢复调用，复用此continuation
        this.label = this.label or Int.MIN_VALUE
        // If this returns COROUTINE_SUSPENDED the coroutine keeps waiting; any other value is
        // passed on to the completion.
        return dataSource.getBritenixResourceData(null,this)
    }

}
