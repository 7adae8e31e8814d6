/*
 * Carries whether picture-in-picture mode is on, for mode-change listeners.
 */
package app.window

class PictureInPictureModeInfo(val isInPictureInPictureMode: Boolean)
