package serial.module

import kotlinx.serialization.KSerializer
import kotlinx.serialization.b_2
import kotlinx.serialization.k_2
import kotlin.reflect.KClass

/**
 * Lookup for [KSerializer]s in a module.
 */
abstract class SerializerLookup {
    abstract fun <T : Any> findContextualSerializer(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>?
    abstract val hasPolymorphism: Boolean
    abstract fun findPolymorphicSerializer(className: String?, baseClass: KClass<*>): b_2<*>?
    abstract fun <T : Any> findPolymorphicEncoder(baseClass: KClass<in T>, value: T): k_2<T>?
}
