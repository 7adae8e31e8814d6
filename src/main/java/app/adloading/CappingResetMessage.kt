/*
 * Builds the capping-reset debug log line from the controller's oid and total cap plus the values
 * it is given.
 */
package app.adloading

class CappingResetMessage(
    val controller: CappedAdLoader,
    val resetFlag: Boolean,
    val cacheCountRef: Int,
    val surplus: Boolean
) : () -> String {
    override fun invoke(): String {
        return "${controller.oid} checkCappingReset: reset: $resetFlag, " +
                "cappingCount: ${controller.cappingCount}, cacheCount: $cacheCountRef, surplus: $surplus"
    }
}
