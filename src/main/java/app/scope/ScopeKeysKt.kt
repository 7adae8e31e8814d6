package app.scope

/**
 * Создает ключ для использования в scope.
 * 
 * @param defaultFactory Фабрика для создания значения
 * @return Созданный ключ
 */
fun <T> createKey(defaultFactory: () -> T): ScopeKey<T> {
    // Each call makes a distinct key, even for the same factory.
    return ScopeKey(defaultFactory)
}
