/*
 * Reads the keypress volume from the settings service on the IO dispatcher; a reading equal to -1
 * becomes 0.5, and any exception, including a failed cast, yields 0.
 */
package app.sound.viewmodel

import com.bralerix.utils.app.FloatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import keyboard.support.DeviceUtil
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType

suspend fun getSoundVolumeCoroutine() = withContext(Dispatchers.IO) {
    try {
        val audioManager = (ServiceLocator.get(ServiceType.SERVICE_SETTING) as DeviceUtil)
        var volume = audioManager.volume
        if (FloatUtils.isEqual(volume, -1f)) {
            volume = 0.5f
        }
        volume
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}
