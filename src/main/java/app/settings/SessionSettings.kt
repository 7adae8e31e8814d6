package app.settings

import kotlin.time.Duration

/**
 * Exposes Settings-provided configs to relevant app components/subsystems (eg, Session-Initiation).
 */
interface SessionSettings {

  /** Whether sessions are enabled. */
  val sessionEnabled: Boolean?

  /** The amount of time after which an active session should be expired/restarted. */
  val restartTimeout: Duration?

  /** The chance that the current session will be sampled (cross-sectioned). */
  val samplingRate: Double?

  suspend fun refresh()
}
