package app.compat2

/**
 * The back-press callback that the activities' back dispatchers hand to their handlers.
 */
typealias BackPressCallback = androidx.activity.OnBackPressedCallback
