/*
 * Appends a sound name to the stored bought list and notifies EventBus subscribers with a
 * MessageEvent of code 37.
 */
package app.sound.viewmodel

import app.event.MessageEvent
import com.bluelinelabs.logansquare.LoganSquare
import com.bralerix.utils.app.PrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun writeBoughtSoundsCoroutine(vm: SoundItemViewModel, soundName: String) {
    val list = withContext(Dispatchers.IO) { readBoughtSoundsCoroutine() }.toMutableList()
    // Duplicates are not checked, so buying the same sound twice stores its name twice.
    list.add(soundName)
    PrefUtils.putString(
        "pref_local_bought_sounds", LoganSquare.serialize(list)
    )
    EventBus.getDefault().post(MessageEvent(37, null))
}
