/*
 * Orders ads by adUnit.priority with the highest first, because right is compared before left.
 */
package ads.model

/** 按优先级降序排列 */
class PriorityComparator : Comparator<AdInstance> {
    override fun compare(left: AdInstance, right: AdInstance): Int {
        return compareValues(right.adUnit.priority, left.adUnit.priority)
    }
}
