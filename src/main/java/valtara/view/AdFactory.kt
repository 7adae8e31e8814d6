package valtara.view

import jallatix.AdDataSource

/**
 * Builds the two layouts of one ad style: the [NativeAdStyle] and the [AdDataSource] used for the
 * other network. Each call gives a new instance.
 */
interface AdFactory {
    fun createFirst(): NativeAdStyle

    fun createSecond(): AdDataSource
}
