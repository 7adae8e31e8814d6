package resource

/** A resource held open while it loads; a failed load closes it. */
interface ResourceHandle {
    fun close()
}
