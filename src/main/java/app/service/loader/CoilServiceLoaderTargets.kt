package app.service.loader

import coil3.annotation.InternalCoilApi
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import java.util.ServiceLoader

/**
 * Coil's fetcher ([a]) and decoder ([b]) targets that ServiceLoader finds, read on first use;
 * app.provider.FetcherFactory and NetworkFactory turn them into factories.
 */
@OptIn(InternalCoilApi::class)
object CoilServiceLoaderTargets {
    val a = lazy {
        ServiceLoader.load(FetcherServiceLoaderTarget::class.java, FetcherServiceLoaderTarget::class.java.classLoader).toList()
    }
    val b = lazy {
        ServiceLoader.load(DecoderServiceLoaderTarget::class.java, DecoderServiceLoaderTarget::class.java.classLoader).toList()
    }
}
