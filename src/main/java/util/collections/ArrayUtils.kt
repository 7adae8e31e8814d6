/*
 * Holds shared empty arrays and a binary search over the first size entries of an ascending
 * IntArray.
 */
package util.collections

object ArrayUtils {

    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOf<Any?>()

    @JvmStatic
    fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < key) {
                lo = mid + 1
            } else if (midVal == key) {
                return mid
            } else {
                hi = mid - 1
            }
        }
        // When key is absent, returns the inverted insertion point: for [2, 5, 9] and key 6, lo
        // ends at 2, giving -3.
        return lo.inv()
    }

}
