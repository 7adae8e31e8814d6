package com.bralerix.pellevex.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *
 * Represents the data section of a single media type status.
 */
@Keep
data class HealthCheckDataDto(
  // The is_alive status for this media type.
  @SerializedName("is_alive")
  val isAlive: Boolean? = null,
)
