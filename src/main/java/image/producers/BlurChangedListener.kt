/*
 * Holds the preview fragment it belongs to; it is installed as the blur panel's listener.
 */
package image.producers

class BlurChangedListener(val fragment: DiyPreviewFragment)
