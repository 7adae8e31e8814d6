package app.image

/** Rounds the loaded bitmap's corners by a radius in pixels: Glide's own transformation. */
typealias RoundCornerTransformation = com.bumptech.glide.load.resource.bitmap.RoundedCorners
