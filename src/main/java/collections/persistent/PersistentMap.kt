package collections.persistent

/**
 * Read-only map whose changes are made through a [Builder].
 */
interface PersistentMap<K, V> : Map<K, V> {

    /**
     * Returns a [Builder] for this map.
     */
    fun builder(): Builder<K, V>

    /**
     * [MutableMap] with the additional [build] method that returns a [PersistentMap].
     */
    interface Builder<K, V> : MutableMap<K, V> {

        /**
         * Builds a [PersistentMap] from this builder.
         */
        fun build(): PersistentMap<K, V>
    }
}
