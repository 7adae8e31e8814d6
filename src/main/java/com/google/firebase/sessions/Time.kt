/*
 * Serializable timestamp that stores milliseconds, with microseconds and seconds worked out once
 * at construction; equality and hashing look only at millis.
 */
package com.google.firebase.sessions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class Time(
	@SerialName("ms")
	val millis: Long,
) {
	/**
	 * Both values are set in the initializers; for example, 1500 ms gives 1500000 us and 1 second,
	 * because integer division drops the remainder.
	 */
	@SerialName("us")
	val micros: Long = this.millis * 1000
	val seconds: Long = this.millis / 1000

	override fun toString(): String {
		return ("Time(ms=" + this.millis + ')')
	}

	override fun hashCode(): Int {
		return this.millis.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is com.google.firebase.sessions.Time) return false

		return (this.millis == other.millis)
	}
}
