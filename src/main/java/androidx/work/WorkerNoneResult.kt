/*
 * Single shared WorkerResult instance that adds no members.
 */
package androidx.work

internal object WorkerNoneResult : WorkerResult()
