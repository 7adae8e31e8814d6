package random

import kotlin.random.Random

/**
 * The one random source that random picks (icon corners, progress steps) share.
 */
object RandomHelper {
    @JvmStatic
    val random: Random = Random.Default
}
