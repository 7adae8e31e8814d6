package producer

/** Told when a producer starts, updates and finishes, each time with its payload. */
interface ProducerSettings {
    fun onStart(value: Any?)

    fun onUpdate(value: Any?)

    fun onFinish(value: Any?)
}
