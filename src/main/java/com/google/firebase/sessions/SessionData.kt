package com.google.firebase.sessions

import java.util.UUID

/**
 * What the sessions DataStore keeps: the current session, when the app last went to the background
 * (null while in the foreground) and the data of the app's processes, by process name.
 */
internal data class SessionData(
	val sessionDetails: SessionDetails,
	val backgroundTime: Time?,
	val processDataMap: Map<String, Any>?,
)

/** One session: its id, the id of the first session of the run, its index in the run and its start time. */
internal data class SessionDetails(
	val sessionId: String,
	val firstSessionId: String,
	val sessionIndex: Int,
	val sessionStartTimestampUs: Long,
)

/** Makes the next session; [a] is generateNewSession. */
internal class SessionGenerator(private val currentTimeMillis: () -> Long = { System.currentTimeMillis() }) {
	/**
	 * A new session with a fresh id (a UUID without dashes). It keeps the first session id of
	 * [currentSession] and counts one on from its index; without one it is the run's first session.
	 */
	fun a(currentSession: SessionDetails?): SessionDetails {
		val sessionId = UUID.randomUUID().toString().replace("-", "").lowercase()
		return SessionDetails(
			sessionId = sessionId,
			firstSessionId = currentSession?.firstSessionId ?: sessionId,
			sessionIndex = currentSession?.sessionIndex?.inc() ?: 0,
			sessionStartTimestampUs = Time(currentTimeMillis()).micros,
		)
	}
}

/** The sessions DataStore's serializer; [a] makes the session that replaces corrupt data. */
internal class a_2(@JvmField val a: SessionGenerator)
