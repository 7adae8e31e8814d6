package com.bralerix.pellevex.dto

import androidx.annotation.Keep
import json.FieldAlias

/**
 *
 * Represents the data section of a single media type status.
 */
@Keep
data class HealthCheckDataDto(
  // The is_alive status for this media type.
  @FieldAlias("is_alive")
  val isAlive: Boolean? = null,
)
