/*
 * Carries whether multi-window mode is on, for mode-change listeners.
 */
package app.window

class MultiWindowModeInfo(val isInMultiWindowMode: Boolean)
