/*
 * Holds a mutable list of mixed, untyped items as one group.
 */
package data.group

data class RalveTraItemGroup(
    val dataList: ArrayList<Any>,
)
