/*
 * Carries the instance-name prefix and two credential keys that locate a probe floor value.
 */
package valtara.admob.floorprobe

internal data class AdMobFloorProbeParameters(
    val instanceNamePrefix: String,
    val credentialsParameterKey: String,
    val credentialsFloorKey: String
)
