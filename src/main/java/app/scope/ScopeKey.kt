package app.scope

/**
 * Ключ, под которым зависимость хранится в scope.
 *
 * Экземпляры создаются через [createKey].
 */
class ScopeKey<out T>(val factory: () -> T)
