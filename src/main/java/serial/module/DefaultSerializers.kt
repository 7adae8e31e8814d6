package serial.module

/**
 * Module without any registered serializers.
 */
object DefaultSerializers {
    val defaultModule = KeyboardLayout(
        emptyMap(),
        emptyMap(),
        emptyMap(),
        emptyMap(),
        emptyMap()
    )
}
