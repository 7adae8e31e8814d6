/*
 * Looks up, compares, hashes and prints a map kept in two parallel arrays. hashes holds key hash
 * codes in ascending order, and arrays holds each entry's key at index 2i and its value at 2i+1.
 * indexOf and indexOfNull find an entry by binary search on the hash, then scan the neighbouring
 * equal hashes. equals, hashCode and toString walk the first size entries through the same layout.
 * Lookups only work while hashes stays sorted and aligned with arrays.
 */
package util.collections

class SimpleArrayMap<K, V> @JvmOverloads constructor(
    capacity: Int = 0
) {

    @JvmField
    val hashes: IntArray = ArrayUtils.EMPTY_INTS

    @JvmField
    val arrays: Array<Any?> = ArrayUtils.EMPTY_OBJECTS

    @JvmField
    val size: Int = 0

    fun indexOf(key: Any, hash: Int): Int {
        val n = size

        if (n == 0) {
            return -1
        }

        var index = ArrayUtils.binarySearchInt(n, hash, hashes)

        // A negative index means no entry has this hash and is already the inverted insertion
        // point; otherwise the search may land anywhere inside a run of equal hashes.
        if (index < 0 || key == arrays[index shl 1]) {
            return index
        }

        // Colliding keys share a hash, so both directions of the run are scanned with equals.
        var end = index + 1
        while (end < n && hashes[end] == hash) {
            if (key == arrays[end shl 1]) {
                return end
            }
            end++
        }

        index--
        while (index >= 0 && hashes[index] == hash) {
            if (key == arrays[index shl 1]) {
                return index
            }
            index--
        }

        // Not found: end is one past the run, so ~end marks where a new key with this hash would
        // go. Example: with hashes [3, 7, 7, 9] the search lands at 1, end stops at 3, and the
        // result is -4.
        return end.inv()
    }

    fun indexOfNull(): Int {
        val n = size

        if (n == 0) {
            return -1
        }

        // A null key is stored under hash 0, so the search looks for 0 and then checks each key in
        // the run for null.
        var index = ArrayUtils.binarySearchInt(n, 0, hashes)

        if (index < 0 || arrays[index shl 1] == null) {
            return index
        }

        var end = index + 1
        while (end < n && hashes[end] == 0) {
            if (arrays[end shl 1] == null) {
                return end
            }
            end++
        }

        index--
        while (index >= 0 && hashes[index] == 0) {
            if (arrays[index shl 1] == null) {
                return index
            }
            index--
        }

        return end.inv()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        try {
            if (other is SimpleArrayMap<*, *>) {
                if (size != other.size) {
                    return false
                }

                for (i in 0 until size) {
                    val key = arrays[i shl 1]
                    val mine = arrays[(i shl 1) + 1]
                    val theirs: Any? =
                        if (key == null) {
                            val index = other.indexOfNull()
                            if (index >= 0) other.arrays[(index shl 1) + 1] else null
                        } else {
                            val index = other.indexOf(key, key.hashCode())
                            if (index >= 0) other.arrays[(index shl 1) + 1] else null
                        }

                    // A null value matches only when the other map actually holds the key, since a
                    // missing key also yields null.
                    if (mine == null) {
                        if (theirs != null) {
                            return false
                        }
                        // Doesn't appear in other map.
                        if (key == null) {
                            if (other.indexOfNull() < 0) {
                                return false
                            }
                        } else {
                            if (other.indexOf(key, key.hashCode()) < 0) {
                                return false
                            }
                        }
                    } else if (mine != theirs) {
                        return false
                    }
                }
                return true
            } else if (other is Map<*, *>) {
                if (size != other.size) {
                    return false
                }

                for (i in 0 until size) {
                    val key = arrays[i shl 1]
                    val mine = arrays[(i shl 1) + 1]
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null) {
                            return false
                        }
                        // Doesn't appear in other map.
                        if (key !in other) {
                            return false
                        }
                    } else if (mine != theirs) {
                        // Doesn't match value in other map.
                        return false
                    }
                }
                return true
            }
            return false
        } catch (_: NullPointerException) {
            // Do nothing
        } catch (_: ClassCastException) {
            // Do nothing
        }
        return false
    }

    override fun hashCode(): Int {
        val hashes = this.hashes
        val array = arrays

        var result = 0

        var i = 0
        var idx = 1

        while (i < size) {
            val value = array[idx]
            val hash = hashes[i]

            // Each entry adds its value hash xor its key hash, and addition ignores order, so the
            // result does not depend on entry order.
            result += if (value == null) 0 xor hash else value.hashCode() xor hash

            i++
            idx += 2
        }

        return result
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }

        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }

            val any = arrays[i shl 1]
            // A key or value that is this map prints as (this Map), which keeps toString from
            // recursing into itself.
            if (any !== this) {
                buffer.append(any)
            } else {
                buffer.append("(this Map)")
            }

            buffer.append('=')

            val any2 = arrays[(i shl 1) + 1]
            if (any2 !== this) {
                buffer.append(any2)
            } else {
                buffer.append("(this Map)")
            }
        }

        return buffer.append('}').toString()
    }

}
