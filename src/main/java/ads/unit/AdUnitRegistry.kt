/*
 * Holds the ids of ad units whose load is in progress.
 */
package ads.unit

import androidx.collection.ArraySet

object AdUnitRegistry {
    val loadingIds = ArraySet<String>()
}
