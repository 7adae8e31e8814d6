package property.delegate

import kotlin.reflect.KProperty

/**
 * Base interface for [ReadWriteProperty] that doesn't allow value modifications
 */
public interface ReadOnlyProperty<in T, out V> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): V
}
