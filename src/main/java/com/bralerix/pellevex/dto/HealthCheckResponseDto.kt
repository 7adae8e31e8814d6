package com.bralerix.pellevex.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *
 * Represents the top-level response object containing data for each media type.
 */
@Keep
data class HealthCheckResponseDto(
  // Status data for GIFs.
  @SerializedName("gifs")
  val gifs: HealthCheckDataDto? = null,

  // Status data for clips.
  @SerializedName("clips")
  val clips: HealthCheckDataDto? = null,

  // Status data for stickers.
  @SerializedName("stickers")
  val stickers: HealthCheckDataDto? = null
)
