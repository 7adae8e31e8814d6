package app.viewmodel

/**
 * Class holding the data necessary to create a ViewModel, such as its [key][Key], and an open-ended
 * collection of information using [Keys][Key].
 */
abstract class CreationExtras {
  /**
   * Keeps insertion order, and MutableCreationExtras copies these entries when it is built from
   * another instance.
   */
  val extrasMap: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()

  /** Key of a value in a [CreationExtras]. */
  interface Key<T>

  /** Empty [CreationExtras] instance */
  object Empty : CreationExtras()
}
