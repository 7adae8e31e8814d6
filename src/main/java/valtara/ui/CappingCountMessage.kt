package valtara.ui

import kotlin.jvm.internal.Ref

/**
 * Message printed when AdConverter computeCappingCount detects mismatch between cappingCount and planCappingCount.
 */
class CappingCountMessage(
    val adName: String,
    val allCappingCount: Ref.IntRef,
    val planCappingCount: Int
) : () -> String {

    /**
     * The IntRef is read when invoke runs, so the message shows its value at logging time, not at
     * construction.
     */
    override fun invoke(): String {
        return "$adName AdConverter computeCappingCount: capping count mismatch," +
            " allCopping: ${allCappingCount.element}, planCopping: $planCappingCount"
    }
}
