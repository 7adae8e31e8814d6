/*
 * Records session statistics for one version: the session count, the first and last session times,
 * and the current and previous session durations.
 */
package app.ads.session

import app.model.Version

data class VersionMilestone(
    val version: Version,
    val sessionCount: Int,
    val firstSessionTime: Long,
    val lastSessionTime: Long,
    val currentSessionDuration: Long,
    val lastSessionDuration: Long
)
