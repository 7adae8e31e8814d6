package components

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's component container: each component type has one instance in the process, made with
 * its no-argument constructor on the first request.
 */
class ComponentHost private constructor() {

    private val components = ConcurrentHashMap<Class<*>, Any>()

    /** The component of type; null when the type cannot be made. */
    fun <T : Any> get(type: Class<T>): T? {
        val component = components[type] ?: try {
            components.putIfAbsent(type, type.getDeclaredConstructor().newInstance()) ?: components[type]
        } catch (e: ReflectiveOperationException) {
            null
        }
        return component?.let { type.cast(it) }
    }

    companion object {
        private val INSTANCE = ComponentHost()

        @JvmStatic
        fun getInstance(): ComponentHost = INSTANCE
    }
}
