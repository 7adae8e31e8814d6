/*
 * Copies another CreationExtras' entries when built, then lets values be read or replaced by typed
 * key.
 */
package app.viewmodel

class MutableCreationExtras @JvmOverloads constructor(
  initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
  init {
    extrasMap.putAll(initialExtras.extrasMap)
  }

  operator fun <T> set(key: Key<T>, t: T) {
    extrasMap[key] = t
  }

  @Suppress("UNCHECKED_CAST")
  operator fun <T> get(key: Key<T>): T? {
    // Returns null for an absent key; the cast to T is unchecked.
    return extrasMap[key] as T?
  }
}
