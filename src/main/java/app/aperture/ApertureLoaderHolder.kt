/*
 * Holds one process-wide lazy value, which the bitmap decoder reads as a Number.
 */
package app.aperture

import app.common.LazyValueFactory

/** 按键特效图的缩放边长，首次访问时才计算。 */
object ApertureLoaderHolder {
    val dispatcher: Lazy<Any?> = lazy(LazyValueFactory(2))
}
