package app.sound.viewmodel

import com.bralerix.utils.app.MmkvHolder
import keyboard.support.DeviceUtil
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType

suspend fun setKeyboardSoundVolumeCoroutine(volume: Float) {
    val deviceSettings = ServiceLocator.get(ServiceType.SERVICE_SETTING) as DeviceUtil
    // A null holder or failed write is ignored; the device volume below is still set.
    kotlin.runCatching {
        MmkvHolder.get()?.encode(
            "pref_keypress_sound_volume",
            volume
        )
    }
    deviceSettings.volume = volume
}
