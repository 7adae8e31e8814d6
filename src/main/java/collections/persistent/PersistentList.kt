package collections.persistent

import vector.PersistentVectorBuilder
import vector.PersistentVectorStorage

/**
 * List whose modifying operations return a new list instead of changing this one.
 */
interface PersistentList<E> : List<E> {

    /**
     * Returns a new instance of a list which contains all the elements of the current list and the specified [element].
     */
    fun add(element: E): PersistentList<E>

    /**
     * Returns a new instance of a list in which the given [element] is set at the specified [index].
     */
    operator fun set(index: Int, element: E): PersistentList<E>

    /**
     * Returns a new list that includes elements of the current list and the specified [element] inserted at [index].
     */
    fun add(index: Int, element: E): PersistentList<E>

    /**
     * Returns a new list without the specified [element].
     */
    fun remove(element: E): PersistentList<E>

    /**
     * Returns a new list that includes all elements of the current list except the one at the specified [index].
     */
    fun removeAt(index: Int): PersistentList<E>

    /**
     * Returns a new instance of a list which contains all the elements of the current list and all elements of
     * the specified [elements] collection.
     */
    fun addAll(elements: Collection<E>): PersistentList<E>

    /**
     * Returns a new list without the specified [elements].
     */
    fun removeAll(elements: Collection<E>): PersistentList<E>

    /**
     * Returns a new list built with the given [mutator].
     */
    fun mutate(mutator: PersistentVectorStorage.Mutator): PersistentList<E>

    /**
     * Returns a [PersistentVectorBuilder] for this list.
     */
    fun builder(): PersistentVectorBuilder<E>
}
