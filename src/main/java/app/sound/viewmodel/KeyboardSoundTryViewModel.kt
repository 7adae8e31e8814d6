/*
 * Exposes the keyboard volume as read-only LiveData, loaded once when the view model is created.
 */
package app.sound.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class KeyboardSoundTryViewModel : ViewModel() {
    private val mutableVolume = MutableLiveData<Float>()
    val volume: LiveData<Float> = mutableVolume

    init {
        // Until this finishes, volume holds no value; the load is cancelled with the view model.
        viewModelScope.launch {
            val v = getSoundVolumeCoroutine()
            mutableVolume.value = v
        }
    }

}
