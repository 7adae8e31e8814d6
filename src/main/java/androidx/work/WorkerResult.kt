package androidx.work

/**
 * What a finished piece of work gives back; [WorkerNoneResult] is the one that carries no output.
 */
internal abstract class WorkerResult {
    override fun toString(): String = javaClass.simpleName
}
