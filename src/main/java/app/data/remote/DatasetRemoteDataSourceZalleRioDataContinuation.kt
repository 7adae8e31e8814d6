@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Subclasses the stdlib-internal ContinuationImpl, which the file-level Suppress permits; holds
 * the state of a suspended getZalleRioData call.
 */
internal class DatasetRemoteDataSourceZalleRioDataContinuation(
    val dataSource: DatasetRemoteDataSource,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    /**
     * ORing in Int.MIN_VALUE sets only the sign bit and keeps the state number, e.g. 3 becomes
     * 0x80000003.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        //标记为恢复调用，复用此continuation
        this.label = this.label or Int.MIN_VALUE
        return dataSource.getZalleRioData(0,0,null,this)
    }

}
