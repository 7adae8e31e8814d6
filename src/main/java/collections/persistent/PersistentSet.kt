package collections.persistent

import hashset.PersistentHashSet
import nodes.MapNodes

/**
 * Both operations must return a PersistentHashSet, whatever the implementing type.
 */
interface PersistentSet<E> : PersistentCollection<E>, Collection<E> {

    /**
     * Returns a new immutable set containing all elements from current set plus [element].
     */
    fun add(element: E): PersistentHashSet<E>

    /**
     * Returns a new immutable set containing all elements from current set plus [entry].
     */
    fun plusEntry(entry: MapNodes.MapEntry): PersistentHashSet<E>
}
