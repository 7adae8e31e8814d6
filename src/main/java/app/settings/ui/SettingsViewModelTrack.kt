package app.settings.ui

import track.logEvent

/** Logs [item] under [layout] with no spec (the gender picker's "show"). */
fun SettingsViewModel.trackBaseComponentEvent(layout: String, item: String) {
    logEvent(layout, item, null)
}
