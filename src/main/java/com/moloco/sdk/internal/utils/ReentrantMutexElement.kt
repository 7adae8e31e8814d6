/*
 * A marker element whose only content is its key. Its presence records that the coroutine holds
 * that key's mutex.
 */
package com.moloco.sdk.internal.utils

import kotlin.coroutines.CoroutineContext

internal class ReentrantMutexElement(override val key: ReentrantMutexContextKey) : CoroutineContext.Element
