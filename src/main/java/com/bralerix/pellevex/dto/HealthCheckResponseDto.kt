package com.bralerix.pellevex.dto

import androidx.annotation.Keep
import json.FieldAlias

/**
 *
 * Represents the top-level response object containing data for each media type.
 */
@Keep
data class HealthCheckResponseDto(
  // Status data for GIFs.
  @FieldAlias("gifs")
  val gifs: HealthCheckDataDto? = null,

  // Status data for clips.
  @FieldAlias("clips")
  val clips: HealthCheckDataDto? = null,

  // Status data for stickers.
  @FieldAlias("stickers")
  val stickers: HealthCheckDataDto? = null
)
