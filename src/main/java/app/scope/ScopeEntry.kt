package app.scope

import e1.h_2

/**
 * Интерфейс для зависимостей, которые хранятся в scope под ключом [ScopeKey].
 */
interface ScopeEntry<out T> : h_2.b_2 {
    /**
     * Ключ, под которым хранится зависимость.
     */
    val key: ScopeKey<T>
    
    /**
     * Значение, связанное с этой записью.
     */
    val value: T
}
