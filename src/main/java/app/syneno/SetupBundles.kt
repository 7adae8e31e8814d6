/*
 * Builds the tracking bundles for keyboard activation and turns them into event parameters. Both
 * builders write the same five string keys that fillEventParams reads back, each with a fallback
 * value.
 */
package app.syneno

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import ime.InputMethodChecker
import analytics.TrackContext
import track.TrackKeys
import track.getInstallInfo

fun buildActivateBundle(
    source: String,
    name: String,
    packageName: String,
    type: String,
    activateSource: String
): Bundle {
    return Bundle(5).apply {
        putString("name", name)
        putString("key", packageName)
        putString("source", source)
        putString("type", type)
        putString("activate_source", activateSource)
    }
}

fun buildKeyboardBundle(type: String, activateSource: String): Bundle {
    return Bundle(5).apply {
        putString("name", "keyboard")
        putString("key", "keyboard")
        putString("source", "keyboard")
        putString("type", type)
        putString("activate_source", activateSource)
    }
}

/**
 * Returns 1 while the keyboard is not enabled, 2 when it is enabled but not the selected input
 * method, and 0 once it is both.
 */
fun Context.getSetupStep(): Int {
    val inputManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
    val isEnabled = InputMethodChecker.isImeEnabled(this, inputManager)
    val isDefault = InputMethodChecker.isImeSelected(this, inputManager)
    return when {
        !isEnabled -> 1
        !isDefault -> 2
        else -> 0
    }
}

/**
 * "n" is computed at call time rather than read from the bundle. Neither builder sets "page_type",
 * so it is "default" unless the caller adds it.
 */
fun Bundle.fillEventParams(context: Context): TrackContext {
    return context.getInstallInfo().apply {
        put("name", getString("name") ?: "")
        put("key", getString("key") ?: "")
        put("source", getString("source") ?: "")
        put("n", context.getSetupStep().toString())
        put("page_type", getString("page_type") ?: "default")
        put("type", getString("type") ?: "0")
        put("activate_source", getString("activate_source") ?: "other")
        put("open_type", TrackKeys.openType)
    }
}
