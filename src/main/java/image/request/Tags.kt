/*
 * Wraps a map of tags keyed by class, taking equality, hashing and text form from the map, with
 * one shared EMPTY instance built in the companion.
 */
package image.request

import kotlin.collections.s0_2

class Tags(

    val tags: Map<Class<*>, Any>,

    )
{
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Tags) {
            if (tags == other.tags) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }

    companion object {

        val EMPTY = Tags(s0_2.e())

    }
}
