package prefs

import android.content.SharedPreferences

/**
 * Puts a value that may be missing: null removes the key, so no earlier value stays behind.
 */
fun SharedPreferences.Editor.putStringPref(key: String, value: String?): SharedPreferences.Editor =
    if (value == null) remove(key) else putString(key, value)

/**
 * Puts a value that may be missing: null removes the key, so no earlier value stays behind.
 */
fun SharedPreferences.Editor.putLongPref(key: String, value: Long?): SharedPreferences.Editor =
    if (value == null) remove(key) else putLong(key, value)
