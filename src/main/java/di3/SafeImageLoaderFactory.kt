/*
 * Gives Coil's singleton the loader held in AppImageLoader's lazy slot, so both use one instance.
 */
package di3

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

class SafeImageLoaderFactory : SingletonImageLoader.Factory {
    override fun newImageLoader(context: PlatformContext): ImageLoader = AppImageLoader.imageLoaderLazy.value as ImageLoader
}
