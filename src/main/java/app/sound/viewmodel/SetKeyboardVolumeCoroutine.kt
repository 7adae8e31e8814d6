package app.sound.viewmodel

import keyboard.support.DeviceUtil
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType

suspend fun setKeyboardSoundVolumeCoroutine(volume: Float) {
    val deviceSettings = ServiceLocator.get(ServiceType.SERVICE_SETTING) as DeviceUtil
    // Stored where DeviceUtil.getKeypressVolume reads it; a failed write is ignored and the
    // volume in memory below is still set.
    kotlin.runCatching {
        deviceSettings.prefs.edit().putFloat("pref_keypress_sound_volume", volume).apply()
    }
    deviceSettings.volume = volume
}
