package app.sound.viewmodel

import com.bralerix.utils.app.MmkvHolder
import setting.DeviceUtil
import service.ServiceLocator
import service.ServiceType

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
