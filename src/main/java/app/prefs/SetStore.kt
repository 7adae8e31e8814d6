/*
 * Holds one process-wide, insertion-ordered set of Preference objects, exposed to Java as a static
 * field.
 */
package app.prefs

import androidx.preference.Preference

internal object SetStore {
    @JvmField
    val registry = LinkedHashSet<Preference>()
}
