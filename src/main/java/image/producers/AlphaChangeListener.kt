/*
 * Holds the preview fragment it belongs to; it is installed as the alpha panel's listener.
 */
package image.producers

class AlphaChangeListener(val fragment: DiyPreviewFragment)
