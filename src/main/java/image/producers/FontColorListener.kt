/*
 * Holds the preview fragment it belongs to; it is installed as the font colour panel's listener.
 */
package image.producers

class FontColorListener(val fragment: DiyPreviewFragment)
