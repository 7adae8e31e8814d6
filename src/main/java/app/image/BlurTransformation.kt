package app.image

/** Blurs the loaded bitmap (radius, sampling): glide-transformations' blur. */
typealias BlurTransformation = jp.wasabeef.glide.transformations.BlurTransformation
