/*
 * A list entry with no data; every instance equals every other, and the constant hash matches
 * that.
 */
package app.theme.item

public class FindMoreItem : ListItem {
    // 没有 key，所有实例视为相等
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FindMoreItem
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "FindMoreItem(key=null)"
    }
}
