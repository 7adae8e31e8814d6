/*
 * Bundles a SharedPreferences instance with a nullable, insertion-ordered set of Preference
 * objects.
 */
package app.prefs

import androidx.preference.Preference

import android.content.SharedPreferences

internal class PrefsState(
    val prefs: SharedPreferences,
    val pendingSet: LinkedHashSet<Preference>?
)
