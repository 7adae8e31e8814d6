package rollouts

/**
 * The rollout state that remote config hands to its subscribers: one assignment per active
 * rollout (CrashlyticsRolloutListener copies them into the crash report metadata).
 */
class AdResult(val rolloutAssignments: Set<Assignment>) {

    /** One rollout's assigned variant and the parameter value it sets. */
    data class Assignment(
        val rolloutId: String,
        val variantId: String,
        val parameterKey: String,
        val parameterValue: String,
        val templateVersion: Long,
    )
}
