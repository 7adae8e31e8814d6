package app.sticker.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralerix.data.model.wallpaper.Wallpaper

/**
 * The dialog gets this from the activity scope, so its state outlives one dialog. The unlock step
 * and the button's apply/unlock events are set from outside; the rest is read-only.
 */
class WallpaperUnlockViewModel : ViewModel() {
    var wallpaper: Wallpaper? = null

    private val mutableUnlockEnabled = MutableLiveData<Boolean>()
    val unlockEnabled: LiveData<Boolean> = mutableUnlockEnabled

    private val mutableUnlockStep = MutableLiveData<Boolean>()
    val unlockStep: LiveData<Boolean> = mutableUnlockStep

    val mutableUnlockResult = MutableLiveData<Boolean>()
    val unlockResult: LiveData<Boolean> = mutableUnlockResult

    private val mutableUnlockDone = MutableLiveData<Boolean>()
    val unlockDone: LiveData<Boolean> = mutableUnlockDone

    /** Set by the dialog's button (ButtonClickRouter): apply the unlocked wallpaper, or start its unlock. */
    val applyEvent = MutableLiveData<Boolean>()
    val unlockEvent = MutableLiveData<Boolean>()

    fun setUnlockStep(value: Boolean) {
        mutableUnlockStep.value = value
    }
}
