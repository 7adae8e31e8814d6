package io.bidmachine.analytics.internal.I

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * The instance fields an [ObjectGraphWalker] reads from an object: those its class and its
 * superclasses declare (static and synthetic ones left out), made accessible; each class's list is
 * kept after the first look.
 */
internal class FieldSource {
    private val cache = HashMap<Class<*>, List<Field>>()

    fun fieldsOf(type: Class<*>): List<Field> = synchronized(cache) {
        cache.getOrPut(type) {
            val fields = ArrayList<Field>()
            var current: Class<*>? = type
            while (current != null && current != Any::class.java) {
                for (field in current.declaredFields) {
                    if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                    if (runCatching { field.isAccessible = true }.isSuccess) fields.add(field)
                }
                current = current.superclass
            }
            fields
        }
    }
}
