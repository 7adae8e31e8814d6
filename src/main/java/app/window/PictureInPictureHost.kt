/*
 * Lets a host register and unregister listeners that receive PictureInPictureModeInfo when
 * picture-in-picture mode changes.
 */
package app.window

import androidx.core.util.Consumer

interface PictureInPictureHost {
    fun addOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeInfo>)
    fun removeOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeInfo>)
}
