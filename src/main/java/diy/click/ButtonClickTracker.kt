package diy.click

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import app.bootstrap.AppContextHolder
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import sound.SoundManager
import java.io.File
import java.util.Locale

/**
 * Plays the key sound of the theme being made when a key of the DIY preview keyboard is pressed.
 * One shared instance: the theme creator sets the theme's sound, the preview keys record their
 * presses, and the creator releases the pool, the sound and the listener when it closes.
 */
class ButtonClickTracker private constructor() {

    /** Told the view id of every recorded key press. */
    var onKeyPressListener: ((Int) -> Unit)? = null

    var soundPool: SoundPool? = null

    /** The sound set for the preview; null plays nothing. */
    var soundSelection: Sound? = null

    /** The sample of [soundSelection] in [soundPool]; 0 when none is loaded. */
    private var sampleId = 0

    /**
     * Sets the sound the preview keys play. A downloaded sound's first audio file is loaded into
     * the pool; the built-in "Default" (type 1) is the system key click.
     */
    fun setSound(sound: Sound?) {
        soundSelection = sound
        val pool = soundPool
        if (pool != null && sampleId != 0) {
            pool.unload(sampleId)
        }
        sampleId = 0
        if (sound == null || sound.type == 1) return
        val file = firstAudioFile(File(SoundManager.getInstance().getUnzipPath(sound))) ?: return
        sampleId = (pool ?: createPool().also { soundPool = it }).load(file.absolutePath, 1)
    }

    /** A preview key with view id [resourceId] was pressed: its sound plays and the listener is told. */
    fun record(resourceId: Int) {
        val sound = soundSelection
        if (sound != null) {
            val pool = soundPool
            if (sampleId != 0 && pool != null) {
                pool.play(sampleId, 1f, 1f, 1, 0, 1f)
            } else if (sound.type == 1) {
                val context = AppContextHolder.getInstance().getContext()
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD)
            }
        }
        onKeyPressListener?.invoke(resourceId)
    }

    private fun createPool(): SoundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()

    private fun firstAudioFile(dir: File): File? {
        val files = dir.listFiles() ?: return null
        for (file in files.sortedBy { it.name }) {
            if (file.isDirectory) {
                firstAudioFile(file)?.let { return it }
            } else if (file.name.lowercase(Locale.US).matches(Regex(".*\\.(ogg|mp3|wav|m4a|aac)$"))) {
                return file
            }
        }
        return null
    }

    companion object {
        @Volatile
        private var instance: ButtonClickTracker? = null

        @JvmStatic
        fun getInstance(): ButtonClickTracker =
            instance ?: synchronized(this) { instance ?: ButtonClickTracker().also { instance = it } }
    }
}
