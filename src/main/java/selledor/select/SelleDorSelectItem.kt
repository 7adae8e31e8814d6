/*
 * Holds a list of child items and a select flag; equals, hashCode and toString use only these two
 * constructor values.
 */
package selledor.select

import com.bralerix.selledor.data.SelleDorChildItem

class SelleDorSelectItem(
    val list: List<SelleDorChildItem>,
    val isSelect: Boolean
) {
    /**
     * Starts true and is left out of equality and hashing, so two items that differ only here
     * compare equal.
     */
    var selected = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelleDorSelectItem) return false

        if (list != other.list) return false
        if (isSelect != other.isSelect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + isSelect.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelleDorSelectItem(list=$list, isSelect=$isSelect)"
    }
}
