package app.scope

import e1.h_2

/**
 * Интерфейс для зависимостей, привязанных к scope.
 */
interface ScopeElement : h_2.b_2 {
    /**
     * Привязывает зависимость к указанному scope.
     */
    fun bindScope(scope: KeyScope)
}
