/*
 * Holds how many unlocks an item needs and how many are counted so far.
 */
package unlock

class UnlockCount() {
    var requiredCount: Int = 0
    var unlockedCount: Int = 0

    companion object
}
