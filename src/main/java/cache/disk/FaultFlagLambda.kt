package cache.disk

import java.io.IOException

/**
 * An [IOException] handler that sets a fault flag.
 */
class FaultFlagLambda(val cache: DiskCache) : (IOException) -> Unit {
    override fun invoke(exception: IOException) {
        // Sets the flag only; the exception itself is dropped.
        cache.hasWriteErrors = true
    }

}
