/*
 * Holds a mutable list of mixed, untyped theme entries as one group.
 */
package data.group

data class ThemeGroup(
    val dataList: ArrayList<Any>,
)
