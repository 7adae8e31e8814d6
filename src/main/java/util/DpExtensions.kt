package util

/** This many dp in pixels, rounded to the nearest pixel (see [DensityUtils.dpToPx]). */
val Int.dp: Int
    get() = DensityUtils.dpToPx(this)
